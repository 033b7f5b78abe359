/*
 * Shows one lesson as a sequence of stages held in a LessonStage state: paged study cards, a
 * flashcard quiz, the score, then favourite suggestions. LessonStepCards walks the non-empty study
 * stages with one pager per Stage and, after its last page, hands the quiz questions over and
 * switches to Quiz. The quiz stage builds a deck with quizDeck, runs it in LessonQuiz and passes
 * the correct count and per-card flip counts to LessonReviewUpdater, which fills the done and
 * failed holders; a filled failed holder moves the stage to Result. From the result the learner
 * retakes the quiz, leaves, or picks items to save when suggestions were gathered.
 */
package app.course.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.achievement.AchievementItem
import app.course.FavoriteSelectionHandler
import androidx.compose.material3.Checkbox
import app.course.stepcards.HandleNextAction
import app.course.stepcards.HorizontalPagerItem
import app.course.stepcards.Stage
import app.course.stepcards.ComposableSingletons
import app.course.stepcards.ConversationPlayAction
import app.course.stepcards.clearFeedbackCoroutine
import app.course.stepcards.stageAdvanceCoroutine
import app.favorite.FavoriteTarget
import app.quiz.AnswerHandler
import app.quiz.ExampleQuizItem
import app.quiz.QuizAnswer
import app.quiz.QuizFlashcard
import app.quiz.QuizState
import app.quiz.VocabQuizItem
import app.study.AuthoredMultipleChoice
import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.ExampleLocator
import app.study.ExampleSoundCard
import app.study.ExampleTextCard
import app.study.Flashcard
import app.study.VocabDetail
import app.study.VocabLocator
import app.study.VocabSoundCard
import app.study.VocabTextCard
import app.locals.LocalHaptics
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import app.quiz.QuizQuestion
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.SoundPlayer
import com.calnotro.huyu.data.model.Achievement
import com.calnotro.huyu.data.model.ConversationLineItem
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.model.LessonBlockType
import kotlinx.coroutines.CoroutineScope

/**
 * 课程页的内容：按阶段显示学习卡片、测验、结果与收藏建议
 */
@Composable
fun LessonStageContent(
    lesson: Lesson,
    favoriteTarget: MutableState<FavoriteTarget>,
    quizQuestions: MutableState<List<QuizQuestion>>,
    stage: MutableState<LessonStage>,
    courseStore: CourseStore,
    soundPlayer: SoundPlayer,
    favoritesStore: FavoritesStore,
    achievementStore: AchievementStore,
    quizAnswers: MutableState<List<QuizAnswer>>,
    quizItems: List<QuizQuestion>,
    unlockedAchievement: MutableState<Achievement?>,
    onDismiss: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Items flipped more than twice in the quiz, offered as favourites afterwards.
    val suggestions = remember(lesson.id) { mutableStateOf<List<ClassSessionItem>>(emptyList()) }
    Box(Modifier.padding(contentPadding).fillMaxSize()) {
        when (val current = stage.value) {
            // The questions are stored before the stage changes, because the quiz branch builds
            // its deck from quizQuestions when it first composes.
            LessonStage.Study -> LessonStepCards(lesson, favoriteTarget, onComplete = {
                quizQuestions.value = quizItems
                stage.value = LessonStage.Quiz
            })
            LessonStage.Quiz -> {
                val haptics = LocalHaptics.current
                // Built once per lesson from the questions present when the quiz branch enters
                // composition. Leaving this branch forgets deck, done and failed, so the next
                // visit builds fresh ones.
                val deck = remember(lesson.id) { mutableStateOf(quizDeck(lesson, quizQuestions.value)) }
                val done = remember(lesson.id) { mutableStateOf<Int?>(null) }
                val failed = remember(lesson.id) { mutableStateOf<ResultScore?>(null) }
                val review = remember(lesson.id) {
                    LessonReviewUpdater(courseStore, lesson, haptics, favoritesStore, achievementStore, studyItems(lesson), deck, suggestions, done, failed)
                }
                // The quiz reports the number correct and a map of flip counts per card id, which
                // go to the updater unchanged.
                LessonQuiz(deck.value, soundPlayer) { correct, flips -> review(correct, flips) }
                // A score that unlocked achievements waits until they have been celebrated: the check
                // (ScoreSyncCoroutine) reruns as the celebration queue fills and drains. Any other score
                // is the result at once.
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(achievementStore.getPendingCelebrations(), block = ScoreSyncCoroutine(achievementStore, done, failed, null) as suspend CoroutineScope.() -> Unit)
                // Keyed on failed's value: whenever it holds a ResultScore, the stage switches to
                // Result with that score.
                LaunchedEffect(failed.value) { failed.value?.let { stage.value = LessonStage.Result(it.score) } }
            }
            is LessonStage.Result -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                // A newly unlocked achievement is celebrated here, once.
                unlockedAchievement.value?.let { AchievementItem(it, true, Modifier.padding(24.dp)) }
                // total counts generated questions plus authored ones, which matches the deck size
                // from quizDeck; for example, 8 word and sentence items plus 2 authored questions
                // give 10. Retrying sets Quiz again, which rebuilds the deck. Continuing without
                // suggestions dismisses the screen.
                ScoreSection(
                    correct = current.score,
                    total = quizQuestions.value.size + lesson.quiz.size,
                    canContinue = current.score >= lesson.getRequiredScore(),
                    showStar = courseStore.findNextLesson() != null,
                    onNext = { if (suggestions.value.isEmpty()) onDismiss() else stage.value = LessonStage.Suggestion },
                    onFinish = { stage.value = LessonStage.Quiz },
                    onBack = onDismiss,
                )
            }
            LessonStage.Suggestion -> FavoriteSuggestions(suggestions.value, FavoriteSelectionHandler(favoritesStore, onDismiss, 0))
        }
    }
}

/** One stage's pages: the card kind that draws them and what each page shows. */
private class StagePages(val stage: Stage, val card: ComposableLambda, val items: List<Any?>, val targets: List<FavoriteTarget>)

/**
 * 学习卡片：课程介绍 → 核心词汇 → 实战例句 → 视频讲解 → 课堂测验 → 课程小结；
 * 空的阶段跳过，最后一页之后进入测验。
 */
@Composable
fun LessonStepCards(lesson: Lesson, favoriteTarget: MutableState<FavoriteTarget>, onComplete: () -> Unit) {
    /**
     * Built once per lesson. Each stage keeps its items and favourite targets as parallel lists,
     * and empty stages are dropped. INTRO falls back to the lesson title and QUIZ always has its
     * one page, so the list is never empty and stages.first() below always has an entry.
     */
    val stages = remember(lesson) {
        // Only TEXT and TIP blocks with a body become intro pages; blocks with a null body are
        // skipped.
        val texts = lesson.content.filter { it.type == LessonBlockType.TEXT || it.type == LessonBlockType.TIP }.mapNotNull { it.body }
        val vocab = lesson.getVocabItemsInContentOrder()
        val examples = lesson.getExampleItemsInContentOrder()
        val videos = lesson.getAllVideoClipIds()
        val links = lesson.content.filter { it.type == LessonBlockType.WEBVIEW }.mapNotNull { it.body }
        // Example: 5 words, 3 sentences and 2 authored questions give "10 题".
        val quiz = "课堂测验：${vocab.size + examples.size + lesson.quiz.size} 题。准备好了就点“下一步”开始。"
        listOf(
            StagePages(Stage.INTRO, ComposableSingletons.textContent, texts.ifEmpty { listOf(lesson.title) }, texts.map { FavoriteTarget.Lesson }.ifEmpty { listOf(FavoriteTarget.Lesson) }),
            StagePages(Stage.VOCAB, ComposableSingletons.vocabContent, vocab.map { it.second }, vocab.map { FavoriteTarget.Vocab(it.first, lesson.id) }),
            StagePages(Stage.EXAMPLES, ComposableSingletons.exampleContent, examples.map { it.second }, examples.map { FavoriteTarget.Example(it.first, lesson.id) }),
            StagePages(Stage.VIDEO_COMMENTARY, ComposableSingletons.idContent, videos, videos.map { FavoriteTarget.Video(it) }),
            StagePages(Stage.QUIZ, ComposableSingletons.textAltContent, listOf(quiz), listOf(FavoriteTarget.Lesson)),
            StagePages(Stage.SUMMARY, ComposableSingletons.resourceContent, links, links.map { FavoriteTarget.Lesson }),
        ).filter { it.items.isNotEmpty() }
    }
    /**
     * One pager per Stage entry, created in the same entry order on every composition, which
     * remember needs. A skipped stage gets a pager with 0 pages.
     */
    val pagers = Stage.entries.associateWith { s -> rememberPagerState { stages.firstOrNull { it.stage == s }?.items?.size ?: 0 } }
    /**
     * Starts at the first stage that has pages.
     */
    val currentStage = remember(lesson.id) { mutableStateOf<Stage?>(stages.first().stage) }
    val pendingStage = remember(lesson.id) { mutableStateOf<Stage?>(null) }
    val feedbackText = remember(lesson.id) { mutableStateOf<String?>(null) }
    val showConversation = remember(lesson.id) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    fun pager(s: Stage): PagerState = pagers.getValue(s)

    // A chosen next stage is announced for a second, then shown from its first page.
    LaunchedEffect(pendingStage.value) { clearFeedbackCoroutine(pendingStage, feedbackText, currentStage) }
    /**
     * Reruns on each stage change and gets all six pagers, since it cannot know in advance which
     * one the new stage uses.
     */
    LaunchedEffect(currentStage.value) {
        stageAdvanceCoroutine(pager(Stage.INTRO), pager(Stage.VOCAB), pager(Stage.EXAMPLES), pager(Stage.VIDEO_COMMENTARY), pager(Stage.QUIZ), pager(Stage.SUMMARY), currentStage)
    }

    /**
     * A current stage that is null or not in the list falls back to index 0, the first non-empty
     * stage.
     */
    val stageIndex = stages.indexOfFirst { it.stage == currentStage.value }.coerceAtLeast(0)
    val pages = stages[stageIndex]
    val pagerState = pager(pages.stage)
    val page = pagerState.currentPage
    /**
     * The favourite target follows the visible page. Example: VOCAB page 2 takes the third Vocab
     * target; a page past the targets list gets FavoriteTarget.Lesson.
     */
    LaunchedEffect(pages, page) { favoriteTarget.value = pages.targets.getOrElse(page) { FavoriteTarget.Lesson } }
    /**
     * Lines from every CONVERSATION block are joined in order; a block with null items adds none.
     */
    val conversation = remember(lesson) { lesson.content.filter { it.type == LessonBlockType.CONVERSATION }.flatMap { it.conversationItems.orEmpty() } }

    /**
     * The conversation replaces the cards through the early return. The pagers are remembered
     * above it, so each stage keeps its page when the learner comes back.
     */
    if (showConversation.value) {
        ConversationScreen(lesson, onDismiss = { showConversation.value = false; favoriteTarget.value = FavoriteTarget.Lesson })
        // The Unit key sets the Conversation target once per opening; dismissal resets it to
        // Lesson.
        LaunchedEffect(Unit) { favoriteTarget.value = FavoriteTarget.Conversation(lesson.id) }
        return
    }
    Column(Modifier.fillMaxSize()) {
        // A pending announcement replaces the header. Otherwise the page is shown 1-based, e.g.
        // "<label>  2/5" on the second of five pages.
        Text(
            feedbackText.value ?: "${pages.stage.label}  ${page + 1}/${pages.items.size}",
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth(), pageContent = HorizontalPagerItem(pages.card, pages.items, pagerState) as @Composable PagerScope.(Int) -> Unit)
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            if (conversation.isNotEmpty()) {
                TextButton(onClick = { showConversation.value = true }) { Text("情景对话") }
            } else {
                // The empty Box holds the start slot, so SpaceBetween keeps the button at the end
                // when there is no dialogue.
                Box(Modifier)
            }
            // True until the last page of the current stage; the handler uses it with next to
            // choose between paging, moving stage or finishing.
            val hasNextPage = page < pages.items.size - 1
            val next = stages.getOrNull(stageIndex + 1)?.stage
            val handleNext = HandleNextAction(
                hasNextPage, page, scope, next, onComplete, currentStage,
                pager(Stage.QUIZ), pager(Stage.EXAMPLES), pager(Stage.VIDEO_COMMENTARY), pager(Stage.INTRO), pager(Stage.SUMMARY), pager(Stage.VOCAB),
                feedbackText, pendingStage,
            )
            Button(onClick = { handleNext() }) {
                // The label switches to starting the quiz only on the last page of the last stage.
                Text(if (!hasNextPage && next == null) "开始测验" else "下一步")
            }
        }
    }
}

/** The lines of a lesson's dialogue; a line with audio plays it when tapped. */
@Composable
fun ConversationList(items: List<ConversationLineItem>, contentPadding: PaddingValues) {
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
        items(items) { line ->
            val alignEnd = items.indexOf(line) % 2 == 1
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), contentAlignment = if (alignEnd) Alignment.CenterEnd else Alignment.CenterStart) {
                // The line's play button: no second playback while it plays (FlagSetter clears the flag when it ends).
                val playing = remember(line) { mutableStateOf(false) }
                // Remembered per line, so the action and its playing flag survive recomposition
                // while the line stays in the list.
                val play = remember(line) { ConversationPlayAction(line.audioFile, context, line, playing) }
                Card(onClick = { play() }) {
                    Column(Modifier.padding(12.dp)) {
                        Text(line.role, style = MaterialTheme.typography.labelSmall)
                        Text(line.text, style = MaterialTheme.typography.titleMedium)
                        Text(line.mandarin, style = MaterialTheme.typography.bodyMedium)
                        Text(line.english, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** The quiz deck: the lesson's words and sentences (by sound when they have audio), then its questions. */
fun quizDeck(lesson: Lesson, items: List<QuizQuestion>): List<Flashcard> =
    items.map { item ->
        when (item) {
            is VocabQuizItem -> Flashcard(
                if (item.item.audioFile != null) VocabSoundCard(item.item) else VocabTextCard(item.item),
                VocabLocator(item.lessonId, item.index),
            )
            is ExampleQuizItem -> Flashcard(
                if (item.item.audioFile != null) ExampleSoundCard(item.item) else ExampleTextCard(item.item),
                ExampleLocator(item.lessonId, item.index),
            )
        }
    } + lesson.quiz.map { Flashcard(AuthoredMultipleChoice(it.question, it.options, it.answer)) }

/** The lesson's words and sentences, as the quiz's favourite suggestions list them. */
fun studyItems(lesson: Lesson): List<ClassSessionItem> =
    lesson.getVocabItemsInContentOrder().map { (index, item) -> VocabDetail(item, lesson.id, index) } +
        lesson.getExampleItemsInContentOrder().map { (index, item) -> ExampleDetail(item, lesson.id, index) }

/**
 * 测验：一张一张地答；答错的卡片回到队尾，答完后报告答对的数量和每张卡片的翻面次数。
 */
@Composable
fun LessonQuiz(deck: List<Flashcard>, soundPlayer: SoundPlayer, onFinished: (Int, Map<String, Int>) -> Unit) {
    // All quiz state is keyed on the deck, so a new deck starts a new quiz.
    val state = remember(deck) { QuizState(deck) }
    val correct = remember(deck) { mutableIntStateOf(0) }
    val total = remember(deck) { mutableIntStateOf(0) }
    val finished = remember(deck) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The two handlers share every input and differ only in the final argument, 0 for self-rated
    // swipes and 1 for multiple-choice answers.
    val onSelfRated = remember(state) { AnswerHandler(state, soundPlayer, correct, total, scope, finished, onFinished, 0) }
    val onChoice = remember(state) { AnswerHandler(state, soundPlayer, correct, total, scope, finished, onFinished, 1) }
    // An empty deck ends the quiz at once.
    LaunchedEffect(state) { if (deck.isEmpty()) onFinished(0, emptyMap()) }
    // Once no cards remain, nothing is drawn.
    val card = state.currentCards().firstOrNull() ?: return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("还剩 ${state.currentCards().size} 张", style = MaterialTheme.typography.labelLarge)
        // Keying on the card id and the answer total recomposes the flashcard from scratch after
        // each answer, including when the same card comes back again.
        key(card.id, total.intValue) {
            QuizFlashcard(
                card,
                onFlip = { state.answerMap.value = state.answerMap.value + (card.id to (state.answerMap.value[card.id] ?: 0) + 1) },
                onSwipe = { onSelfRated(it) },
                onMultipleChoiceAnswer = { onChoice(it) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/** 收藏建议：测验里反复翻看的词和句子，勾选后存进以今天日期命名的收藏夹。 */
@Composable
fun FavoriteSuggestions(items: List<ClassSessionItem>, onSave: (List<ClassSessionItem>) -> Unit) {
    // Every suggestion starts checked; a new items list resets the choice.
    val chosen = remember(items) { mutableStateOf(items.toSet()) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("这些内容你翻看了好几次，要收藏吗？", style = MaterialTheme.typography.titleMedium)
        LazyColumn(Modifier.weight(1f)) {
            items(items) { item ->
                val text = when (item) {
                    is VocabDetail -> item.item.shanghainese + "　" + item.item.mandarin
                    is ExampleDetail -> item.item.shanghainese + "　" + item.item.mandarin
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Checking adds the item to the chosen set and unchecking removes it.
                    Checkbox(checked = item in chosen.value, onCheckedChange = { on -> chosen.value = if (on) chosen.value + item else chosen.value - item })
                    Text(text)
                }
            }
        }
        // onSave receives the checked items in list order, not in the order they were ticked.
        Button(onClick = { onSave(items.filter { it in chosen.value }) }, Modifier.fillMaxWidth()) { Text("收藏所选") }
    }
}
