/*
 * Builds the Compose UI for a lesson: a view of only the lesson's conversations, the main lesson
 * screen, a video reference card and the quiz score area with animated stars. LessonScreen keeps
 * per-lesson state (stage, favorite target, quiz questions and answers, unlocked achievement) and
 * passes these MutableState objects to LessonStageContent, which can change them. The top bar
 * reads the same state back to pick its title and favorite action. ScoreSection turns
 * correct/total into a 0–3 star rating and hands it to StarRating, whose finish callback reveals
 * the feedback text and ScoreButtons. VideoPlayerCard plays a bundled asset if one exists and cuts
 * sections out of the video's analysis text with VideoAnalysisText.
 */
package app.course.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.calnotro.huyu.R
import com.calnotro.huyu.data.model.Achievement
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.model.LessonBlockType
import com.calnotro.huyu.data.network.FavoriteType
import app.dialog.FavoriteSuggestionDialog
import app.course.stepcards.LessonKey
import app.favorite.FavoriteTarget
import app.locals.LocalAchievementStore
import app.locals.LocalCourseStore
import app.locals.LocalFavoritesStore
import app.locals.LocalSoundPlayer
import app.locals.LocalVideoAnalysisStore
import app.locals.LocalVideoStore
import app.media.VideoPlayer
import app.player.VideoPlayerController
import app.lesson.lessonItems
import app.quiz.QuizAnswer
import app.quiz.QuizQuestion
import app.shapes.ButtonShape
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.VideoAnalysisStore
import app.store.VideoStore
import app.theme.BrandPrimary

/**
 * 每颗星相对基准尺寸的缩放比例
 */
val StarSizeScales = floatArrayOf(1.17f, 1.0f, 1.5f)

/**
 * Shows a bold, brand-colored title above its value with 7dp between them, filling the parent's
 * width; VideoPlayerCard uses it for each of its three text sections.
 */
@Composable
fun LabeledText(
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        Text(
            text = title,
            color = BrandPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * 课程中的全部对话
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationScreen(
    lesson: Lesson,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only CONVERSATION blocks contribute, and a block whose conversationItems is null adds
    // nothing, so a lesson with no conversations gives an empty list. The result is remembered per
    // lesson object, so the filtering reruns only when the lesson changes.
    val conversationItems = remember(lesson) {
        lesson.content
            .filter { it.type == LessonBlockType.CONVERSATION }
            .flatMap { it.conversationItems ?: emptyList() }
    }
    // The Scaffold's inner padding is passed to the list as content padding, which keeps the first
    // items clear of the top bar; the bar has an empty title and a back arrow that calls
    // onDismiss.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        ConversationList(items = conversationItems, contentPadding = innerPadding)
    }
}

/**
 * 课程页：学习、测验、结果与收藏建议
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LessonScreen(
    lesson: Lesson,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    courseStore: CourseStore = LocalCourseStore.current,
    favoritesStore: FavoritesStore = LocalFavoritesStore.current,
    achievementStore: AchievementStore = LocalAchievementStore.current
) {
    val soundPlayer = LocalSoundPlayer.current
    // These states are keyed on lesson.id, so opening another lesson resets the stage to Study and
    // the target to the whole lesson, and clears questions, answers and the unlocked achievement.
    // showFavoriteDialog on the next lines has no key, so its value survives a lesson change.
    val stageState = remember(lesson.id) { mutableStateOf<LessonStage>(LessonStage.Study) }
    val favoriteTargetState = remember(lesson.id) { mutableStateOf<FavoriteTarget>(FavoriteTarget.Lesson) }
    val showFavoriteDialog = remember { mutableStateOf(false) }
    val quizQuestions = remember(lesson.id) { mutableStateOf(emptyList<QuizQuestion>()) }
    val quizAnswers = remember(lesson.id) { mutableStateOf(emptyList<QuizAnswer>()) }
    val unlockedAchievement = remember(lesson.id) { mutableStateOf<Achievement?>(null) }

    // Keyed on lesson.id, so the viewed-lesson effect runs once per lesson and not on every
    // recomposition.
    LaunchedEffect(lesson.id) {
        MarkLessonViewedEffect(courseStore, lesson)
    }
    // With a Unit key, clearPendingAchievements runs only when the screen leaves composition, not
    // when the lesson changes.
    DisposableEffect(Unit) {
        onDispose { achievementStore.clearPendingAchievements() }
    }

    // Only the first pending celebration is considered. It is shown and consumed only if the stage
    // is already Result when the effect starts. Because the effect is keyed on the achievement
    // alone, reaching Result later does not rerun it unless the pending achievement also changes.
    val newAchievement = achievementStore.getPendingCelebrations().firstOrNull()
    LaunchedEffect(newAchievement) {
        if (newAchievement != null && stageState.value is LessonStage.Result) {
            unlockedAchievement.value = newAchievement
            achievementStore.consumeAchievement(newAchievement)
        }
    }

    // The quiz items are built once per lesson object and passed down to the stage content.
    val quizItems = remember(lesson) { lessonItems(lesson) }

    val stage = stageState.value
    // 只有学习阶段才能收藏单个条目，其余阶段收藏整个课程
    val currentTarget = if (stage is LessonStage.Study) favoriteTargetState.value else FavoriteTarget.Lesson

    // Lesson, conversation and video favorites are checked as string keys in getFavoriteKeys
    // ("lesson:<id>", "conversation:<lessonId>", "video:<videoId>"), while vocab and example use
    // the index plus lessonId. This when and the four after it cover the five FavoriteTarget
    // subtypes, so a new subtype needs a branch in each of them.
    val isFavorite = when (currentTarget) {
        is FavoriteTarget.Lesson -> favoritesStore.getFavoriteKeys().contains("lesson:${lesson.id}")
        is FavoriteTarget.Vocab -> favoritesStore.isVocabFavorite(currentTarget.index, currentTarget.lessonId)
        is FavoriteTarget.Example -> favoritesStore.isExampleFavorite(currentTarget.index, currentTarget.lessonId)
        is FavoriteTarget.Conversation -> favoritesStore.getFavoriteKeys().contains("conversation:${currentTarget.lessonId}")
        is FavoriteTarget.Video -> favoritesStore.getFavoriteKeys().contains("video:${currentTarget.videoId}")
    }
    val typeLabel = when (currentTarget) {
        is FavoriteTarget.Lesson -> "课程"
        is FavoriteTarget.Vocab -> "词汇"
        is FavoriteTarget.Example -> "例句"
        is FavoriteTarget.Conversation -> "对话"
        is FavoriteTarget.Video -> "视频"
    }
    // For example, a vocab entry that is already a favorite gives "取消收藏词汇", and one that is not
    // gives "收藏词汇".
    val favoriteLabel = (if (isFavorite) "取消收藏" else "收藏") + typeLabel
    val favoriteType = when (currentTarget) {
        is FavoriteTarget.Lesson -> FavoriteType.LESSON
        is FavoriteTarget.Vocab -> FavoriteType.VOCAB
        is FavoriteTarget.Example -> FavoriteType.EXAMPLE
        is FavoriteTarget.Conversation -> FavoriteType.CONVERSATION
        is FavoriteTarget.Video -> FavoriteType.VIDEO
    }
    val dialogTitle = when (currentTarget) {
        is FavoriteTarget.Lesson -> "课程"
        is FavoriteTarget.Vocab -> "核心词汇"
        is FavoriteTarget.Example -> "实战例句"
        is FavoriteTarget.Conversation -> "情景对话"
        is FavoriteTarget.Video -> "视频"
    }
    // This is the text passed to the dialog. For vocab and example, it is the shanghainese of the
    // content-order entry whose first value equals the target index, or null if none matches. For
    // video, it is the videoId itself. Lesson and Conversation pass null.
    val shanghainese = when (currentTarget) {
        is FavoriteTarget.Vocab ->
            lesson.getVocabItemsInContentOrder().firstOrNull { it.first == currentTarget.index }?.second?.shanghainese
        is FavoriteTarget.Example ->
            lesson.getExampleItemsInContentOrder().firstOrNull { it.first == currentTarget.index }?.second?.shanghainese
        is FavoriteTarget.Video -> currentTarget.videoId
        else -> null
    }
    // The favorite button appears only in the Study and Result stages; Quiz and Suggestion show
    // the title alone.
    val showActions = stageState.value is LessonStage.Study || stageState.value is LessonStage.Result
    val title = when (stage) {
        is LessonStage.Study -> lesson.title
        is LessonStage.Quiz -> "测验"
        is LessonStage.Result -> "结果"
        is LessonStage.Suggestion -> "收藏建议"
    }

    // The top bar's home button leaves the lesson.
    val stayInLesson = remember(lesson.id) { mutableStateOf(true) }
    // Once stayInLesson turns false, this composes a Unit-keyed effect, so onDismiss is called
    // once for as long as the condition holds.
    if (!stayInLesson.value) LaunchedEffect(Unit) { onDismiss() }
    // Unlike isFavorite, this always checks the whole lesson, whatever the current target is; it
    // feeds the top-bar content on the next lines.
    val lessonIsFavorite = favoritesStore.getFavoriteKeys().contains("lesson:${lesson.id}")

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    LessonTopBarContent(true, LessonKey, favoritesStore, lesson, lessonIsFavorite, "收藏课程", stayInLesson)(this)
                    if (showActions) {
                        // A tap on a current favorite removes it at once, using lesson.id and the
                        // current target. Otherwise it opens the suggestion dialog instead of
                        // adding the item directly.
                        TextButton(
                            onClick = {
                                if (isFavorite) {
                                    favoritesStore.removeFavorite(lesson.id, currentTarget)
                                } else {
                                    showFavoriteDialog.value = true
                                }
                            }
                        ) {
                            Text(favoriteLabel)
                        }
                    }
                }
            )
        }
    ) { innerPadding ->
        LessonStageContent(
            lesson = lesson,
            favoriteTarget = favoriteTargetState,
            quizQuestions = quizQuestions,
            stage = stageState,
            courseStore = courseStore,
            soundPlayer = soundPlayer,
            favoritesStore = favoritesStore,
            achievementStore = achievementStore,
            quizAnswers = quizAnswers,
            quizItems = quizItems,
            unlockedAchievement = unlockedAchievement,
            onDismiss = onDismiss,
            contentPadding = innerPadding
        )
    }

    // The dialog gets the type, title and text derived from currentTarget in this composition; its
    // dismiss callback only clears the flag that shows it.
    if (showFavoriteDialog.value) {
        FavoriteSuggestionDialog(
            favoriteType,
            dialogTitle,
            lesson.id,
            shanghainese,
            { showFavoriteDialog.value = false },
            null
        )
    }
}

/**
 * 视频参考卡片
 */
@Composable
fun VideoPlayerCard(
    videoID: String,
    modifier: Modifier = Modifier,
    videoAnalysisStore: VideoAnalysisStore = LocalVideoAnalysisStore.current,
    videoStore: VideoStore = LocalVideoStore.current,
    autoPlay: Boolean = true
) {
    val context = LocalContext.current
    val assetName = "videos/$videoID.mp4"
    // Despite its name, mediaId is a Boolean. Opening and closing the asset stream only tests
    // whether videos/<id>.mp4 is bundled, and any Throwable counts as missing. The result is
    // remembered per videoID, so the asset is not reopened on every recomposition.
    val mediaId = remember(videoID) {
        try {
            context.assets.open(assetName).close()
            true
        } catch (_: Throwable) {
            false
        }
    }
    val video = videoStore.findById(videoID)
    // A missing or empty analysis becomes "", which sends both text extractions below to their
    // fallbacks.
    val analysis = videoAnalysisStore.analyses.value[videoID]?.takeIf { it.isNotEmpty() } ?: ""

    // A null or blank displayLine shows "暂无".
    val displayText = remember(video) {
        video?.displayLine?.trim().orEmpty().ifEmpty { "暂无" }
    }

    // 取分析中“沪语文本”一节，截到“发音特点”之前；没有时退回视频原句
    val shanghaineseText = remember(analysis, video) {
        // The text starts where findSection places "沪语文本" and runs to the next "发音特点". When
        // pronunciationHeader matches, the cut is at the match start; otherwise it is at a plain
        // indexOf. For example, if the rest is "沪语文本：侬好\n发音特点：…" and the regex does not match, the
        // cut falls before "发音特点" and the trimmed text before it is kept.
        val normalized = VideoAnalysisText.normalize(analysis)
        val section = if (normalized.isEmpty()) {
            ""
        } else {
            val start = VideoAnalysisText.findSection(normalized, "沪语文本")
            if (start != null) {
                val rest = normalized.substring(start)
                val match = VideoAnalysisText.pronunciationHeader.find(rest, 0)
                val end = if (match != null) {
                    rest.indexOf("发音特点", match.range.first)
                } else {
                    rest.indexOf("发音特点")
                }
                // If no "发音特点" follows, including when the regex matched but no literal header
                // appears after it, the whole rest is kept.
                if (end < 0) {
                    rest.trim()
                } else {
                    rest.substring(0, match?.range?.first ?: end).trim()
                }
            } else {
                ""
            }
        }
        // The fallback order is the extracted section, then the video's sentence, then "暂无".
        section.trim().ifEmpty {
            video?.sentence?.trim().orEmpty().ifEmpty { "暂无" }
        }
    }

    // 取“发音特点”一节之后“语言来源”标题下的内容
    val languageSource = remember(analysis) {
        // This reads only the analysis, so it is keyed on analysis alone. Without a "发音特点"
        // section, or without a "语言来源" header after it, the source is empty and shows "暂无".
        val normalized = VideoAnalysisText.normalize(analysis)
        val sections = if (normalized.isEmpty()) {
            "" to ""
        } else {
            val start = VideoAnalysisText.findSection(normalized, "发音特点")
            if (start != null) {
                val rest = normalized.substring(start)
                // As above, a languageSourceHeader regex match makes the search for "语言来源" start
                // at the match.
                val match = VideoAnalysisText.languageSourceHeader.find(rest, 0)
                val sourceIndex = if (match != null) {
                    rest.indexOf("语言来源", match.range.first)
                } else {
                    rest.indexOf("语言来源")
                }
                if (sourceIndex < 0) {
                    rest.trim() to ""
                } else {
                    val pronunciation = rest.substring(0, match?.range?.first ?: sourceIndex).trim()
                    // Adding 4 skips the four characters of "语言来源". findContentStart then gives an
                    // offset into the remaining text, and a null result leaves the source empty.
                    val afterHeader = rest.substring(sourceIndex + 4)
                    val contentStart = VideoAnalysisText.findContentStart(afterHeader)
                    if (contentStart != null) {
                        pronunciation to afterHeader.substring(contentStart).trim()
                    } else {
                        pronunciation to ""
                    }
                }
            } else {
                normalized to ""
            }
        }
        sections.second.trim().ifEmpty { "暂无" }
    }

    // The controller is remembered without a key, so the same instance serves every videoID this
    // card shows, and the play button below drives it.
    val playerController = remember { VideoPlayerController() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (mediaId) {
            VideoPlayer(
                "asset:///$assetName",
                Modifier.fillMaxWidth(),
                playerController,
                true,
                autoPlay,
                true,
                false,
                false,
                true,
                16f / 9f,
                12,
                null
            )
        } else {
            // The placeholder keeps a full-width 16:9 box, so the text below sits at the same
            // height whether or not the video exists.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.VideocamOff,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(
                        text = "视频不可用",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }

        // weight(1f) gives the scrolling text column all the height left between the player and
        // the play button.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(26.dp)
        ) {
            LabeledText(title = "文本", value = displayText)
            LabeledText(title = "沪语文本", value = shanghaineseText)
            LabeledText(title = "语言来源", value = languageSource)
        }
        // The play button is shown in both branches and calls play on the controller either way.
        TextButton(onClick = { playerController.play() }) {
            Text("播放")
        }
    }
}

/**
 * 评分区域
 */
@Composable
fun ScoreSection(
    correct: Int,
    total: Int,
    canContinue: Boolean,
    showStar: Boolean,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Worked examples with canContinue true: 19/20 = 0.95 gives 3 stars, 16/20 = 0.8 gives 2, and
    // 15/20 = 0.75 gives 1. A total of 0 is divided as 1, so 0/0 gives 1 star.
    val rating = remember(correct, total, canContinue) {
        // Below the lesson's pass mark (canContinue) the rating is 0 stars.
        when {
            !canContinue -> 0
            else -> {
                val ratio = correct.toDouble() / maxOf(total, 1)
                when {
                    ratio >= 0.95 -> 3
                    ratio >= 0.8 -> 2
                    else -> 1
                }
            }
        }
    }
    // Keyed on correct, so a new score hides the feedback and buttons again until the star
    // animation finishes once more.
    val showAnimation = remember(correct) { mutableStateOf(false) }

    // One message is picked at random per rating and kept across recompositions while the rating
    // is unchanged. Ratings 0–3 map to the retry, pass, good and perfect lists in that order.
    val feedback = remember(rating) {
        val messages = when (rating.coerceIn(0, 3)) {
            0 -> FeedbackMessages.retryMessages
            1 -> FeedbackMessages.passMessages
            2 -> FeedbackMessages.goodMessages
            else -> FeedbackMessages.perfectMessages
        }
        messages.randomOrNull() ?: messages[0]
    }

    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The finish callback sets showAnimation. That reveals the feedback (sliding in from half
        // its height) and then the buttons (sliding in from their full height).
        StarRating(
            count = rating,
            size = 118.8.dp,
            onAnimationFinished = { showAnimation.value = true }
        )
        Spacer(modifier = Modifier.height(28.dp))
        AnimatedVisibility(
            visible = showAnimation.value,
            enter = fadeIn() + slideInVertically { it / 2 }
        ) {
            Text(
                text = feedback,
                style = MaterialTheme.typography.bodyMedium,
                color = if (canContinue) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
        AnimatedVisibility(
            visible = showAnimation.value,
            enter = fadeIn() + slideInVertically { it }
        ) {
            ScoreButtons(
                canContinue = canContinue,
                showStar = showStar,
                onNext = onNext,
                onFinish = onFinish,
                onBack = onBack
            )
        }
    }
}

/**
 * 星级评分
 */
@Composable
@JvmName("StarRating")
fun StarRating(
    count: Int,
    modifier: Modifier = Modifier,
    size: Dp,
    onAnimationFinished: () -> Unit
) {
    val soundPlayer = LocalSoundPlayer.current
    // Clamping to 0..3 keeps the fill loop inside the three Animatables and makes the semantics
    // text match the stars actually filled.
    val clamped = count.coerceIn(0, 3)
    // The Animatables are remembered without a key and never reset, so when count changes, stars
    // already filled stay at 1 and their animateTo finishes at once.
    val outlineAlpha = remember { Animatable(0f) }
    val fillProgress = remember { List(3) { Animatable(0f) } }
    val scale = remember { Animatable(1f) }

    // The steps run in order: fade in all outlines, then for each earned star play a sound and
    // grow its fill to 1, one after another, then pulse the row scale 1→1.1→1, then call back.
    // With 0 stars there is no sound, but the pulse and callback still happen, so the buttons
    // still appear.
    LaunchedEffect(count) {
        outlineAlpha.animateTo(1f)
        for (index in 0 until clamped) {
            soundPlayer.playStarSound()
            fillProgress[index].animateTo(1f)
        }
        scale.animateTo(1.1f)
        scale.animateTo(1f)
        onAnimationFinished()
    }

    Row(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
            .semantics(mergeDescendants = false) { contentDescription = clamped.toString() },
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // All three stars are always drawn; unearned ones keep fill progress 0, so only their
        // outline shows.
        for (index in 0 until 3) {
            Star(
                index = index,
                size = size,
                outlineAlpha = outlineAlpha.value,
                fillProgress = fillProgress[index].value
            )
        }
    }
}

/**
 * 评分后的操作按钮
 */
@Composable
fun ScoreButtons(
    canContinue: Boolean,
    showStar: Boolean,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    onBack: () -> Unit
) {
    // One color set is shared by every filled button in both branches.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = BrandPrimary,
        contentColor = Color.White
    )
    // When passing, both "继续" (showStar true) and "完成" (with the coming-soon note) call onNext.
    // When not passing, "重试" calls onFinish and the "返回" text button calls onBack.
    if (canContinue) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showStar) {
                Button(
                    onClick = onNext,
                    modifier = Modifier.fillMaxWidth(),
                    shape = ButtonShape,
                    colors = buttonColors,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp)
                ) {
                    Text("继续")
                }
            } else {
                Text(
                    text = "更多课程即将推出！",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Button(
                    onClick = onNext,
                    modifier = Modifier.fillMaxWidth(),
                    shape = ButtonShape,
                    colors = buttonColors,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp)
                ) {
                    Text("完成")
                }
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = onFinish,
                modifier = Modifier.fillMaxWidth(),
                shape = ButtonShape,
                colors = buttonColors,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp)
            ) {
                Text("重试")
            }
            TextButton(onClick = onBack) {
                Text("返回")
            }
        }
    }
}

/**
 * 单颗星：底层为空星，填充进度大于 0 时叠加实心星
 */
@Composable
@JvmName("RatingStar")
fun Star(
    index: Int,
    size: Dp,
    outlineAlpha: Float,
    fillProgress: Float
) {
    // Indexes 0 and 1 have their own drawables, and any other index uses the third pair.
    // StarSizeScales has three entries, so index must be 0..2.
    val emptyRes = when (index) {
        0 -> R.drawable.star1_no
        1 -> R.drawable.star2_no
        else -> R.drawable.star3_no
    }
    val filledPainter = painterResource(
        when (index) {
            0 -> R.drawable.star1
            1 -> R.drawable.star2
            else -> R.drawable.star3
        }
    )
    val emptyPainter = painterResource(emptyRes)
    // The aspect ratio comes from the filled drawable's intrinsic size, for example 200×180 gives
    // about 1.11. It falls back to 1 when the height is 0 or either side is NaN, as with a painter
    // that has no intrinsic size.
    val aspectRatio = remember(index, filledPainter) {
        val intrinsic = filledPainter.intrinsicSize
        if (intrinsic.height > 0f && !intrinsic.height.isNaN() && !intrinsic.width.isNaN()) {
            intrinsic.width / intrinsic.height
        } else {
            1f
        }
    }
    // With size 118.8dp, the star heights are 1.17×118.8 ≈ 139dp, 118.8dp and 1.5×118.8 = 178.2dp.
    // Width is the aspect ratio times the height. Bottom alignment here and in the Row keeps the
    // unequal stars on one baseline.
    val starHeight = StarSizeScales[index] * size
    val starWidth = aspectRatio * starHeight
    Box(
        modifier = Modifier.size(starWidth, starHeight),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = emptyPainter,
            contentDescription = null,
            modifier = Modifier
                .size(starWidth, starHeight)
                .graphicsLayer { alpha = outlineAlpha }
        )
        // The filled image is skipped at 0. Above 0 it is scaled about its center by fillProgress,
        // so it grows over the empty star; outlineAlpha fades only the empty image.
        if (fillProgress > 0f) {
            Image(
                painter = filledPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(starWidth, starHeight)
                    .graphicsLayer {
                        scaleX = fillProgress
                        scaleY = fillProgress
                    }
            )
        }
    }
}
