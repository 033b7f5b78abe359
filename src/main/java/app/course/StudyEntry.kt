package app.course

import com.calnotro.huyu.data.model.CourseClassSection

/** A row of the vocabulary list, with the key the list keeps it by. */
sealed interface ListRow {
    val key: String
}

/** The vocabulary list's rows: a lesson's header, a word or an example sentence. */
typealias StudyEntry = ListRow

/** A class of the course, as the vocabulary list's switcher offers it. */
typealias ClassSection = CourseClassSection
