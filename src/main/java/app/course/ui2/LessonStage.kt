package app.course.ui2

/** A result of a lesson's quiz, as ResultScore holds it. */
interface ResultState

/** Where a lesson screen is: study cards, quiz, the quiz's result, favourite suggestions. */
sealed interface LessonStage : ResultState {
    data object Study : LessonStage
    data object Quiz : LessonStage
    data class Result(val score: Int) : LessonStage
    data object Suggestion : LessonStage
}

// The same four stages under the names of the lesson body's Kotlin form (LessonContent), whose
// stage switch names them as values, so its state is typed by the stages' supertype.
typealias ScreenState = ResultState
typealias ProgressStats = LessonStage.Result
val LoadingState = LessonStage.Study
val ListState = LessonStage.Quiz
val ErrorState = LessonStage.Suggestion

// The analysis text of a video, read with the lesson text parser.
typealias VideoAnalysisText = LessonTextParser
fun LessonTextParser.normalize(text: String) = normalizeNewlines(text)
fun LessonTextParser.findSection(text: String, marker: String) = findSectionEnd(text, marker)
val LessonTextParser.pronunciationHeader get() = pronunciationPattern
val LessonTextParser.languageSourceHeader get() = sourcePattern
