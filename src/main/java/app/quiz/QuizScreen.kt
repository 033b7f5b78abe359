/*
 * Renders one quiz flashcard in Compose: a card that turns over on tap, flies off on a long enough
 * sideways drag, and, for authored multiple-choice fronts, is answered on its question side
 * instead. QuizFlashcard owns all the state (flip, drag offsets, the hide-while-resetting flag and
 * the per-question choice state) and draws QuestionFace or AnswerFace depending on how far the
 * flip spring has turned. Both faces branch on the kind of front: QuestionContent and
 * AnswerContent pick the prompt or full entry, and promptHint picks the label text. Choice state
 * flows down as selectedIndex and showCorrection, while picks and the continue press flow back up
 * through onSelect and onContinue. QuizFlashcard then reports the outcome once through
 * onMultipleChoiceAnswer.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lesson.ui.ExampleSentenceCard
import app.lesson.ui.VocabCard
import app.store.FavoritesStore
import app.study.AuthoredMultipleChoice
import app.study.ExampleLocator
import app.study.ExampleSoundCard
import app.study.ExampleTextCard
import app.study.FavoriteContext
import app.study.Flashcard
import app.study.FlashcardFront
import app.study.VocabLocator
import app.study.VocabSoundCard
import app.study.VocabTextCard
import app.text.parsePronunciation
import app.ui.chat.drawAudioPlayer
import app.ui.chat.isDarkTheme
import app.ui.local.LocalFavoritesStore
import app.ui.local.LocalHaptics
import app.ui.theme.AppColors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Shared by the shadow, clip and border of the card so all three follow the same rounded outline.
 */
val CardCornerRadius = 20.dp
/**
 * Horizontal drag distance that counts as a swipe. QuizFlashcard converts it to pixels; for
 * example, at density 2 a release past 160 px either way swipes the card.
 */
val SwipeThreshold = 80.dp
/**
 * Distance the card travels sideways after a swipe before onSwipe runs and the card snaps back
 * hidden; at density 2 this is 1200 px.
 */
val FlyOutDistance = 600.dp

/** Back side of the card: the full entry for the prompt that was asked. */
@Composable
fun AnswerContent(question: Flashcard, isDark: Boolean) {
    // promptHint's when has no else branch and still compiles, so these five branches cover every
    // front kind. Each non-choice front shows its full vocabulary or example card, and a choice
    // front shows all options with the correct one marked.
    when (val front = question.front) {
        is VocabTextCard -> VocabCard(front.vocab, false)
        is VocabSoundCard -> VocabCard(front.vocab, false)
        is ExampleTextCard -> ExampleSentenceCard(front.example, false)
        is ExampleSoundCard -> ExampleSentenceCard(front.example, false)
        is AuthoredMultipleChoice -> MultipleChoiceAnswer(front, isDark)
    }
}

/**
 * Back face: the scrolling entry sits under a favorite button that is overlaid in the Box and does
 * not scroll with it.
 */
@Composable
fun AnswerFace(question: Flashcard, isDark: Boolean, favorites: FavoritesStore) {
    Box(modifier = Modifier.fillMaxSize()) {
        // A null favoriteContext means the entry cannot be starred. The button is then left out
        // and the top padding shrinks from 44 dp to 28 dp.
        val favoriteContext = question.favoriteContext
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                // Leave room for the favorite button in the top-right corner.
                .padding(top = if (favoriteContext != null) 44.dp else 28.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            AnswerContent(question, isDark)
        }
        // Placed after the Column inside the Box so it draws above the scrolled content and stays
        // pinned top-right.
        if (favoriteContext != null) {
            FavoriteButton(
                favoriteContext,
                favorites,
                isDark,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp),
            )
        }
    }
}

/**
 * Star toggle for one vocabulary or example item, addressed in the store by item index and lesson
 * id.
 */
@Composable
fun FavoriteButton(
    context: FavoriteContext,
    favorites: FavoritesStore,
    isDark: Boolean,
    modifier: Modifier,
) {
    // Read from the store on each recomposition; the exhaustive when covers both locator kinds.
    val isFavorite = when (context) {
        is VocabLocator -> favorites.isVocabFavorite(context.itemIndex, context.lessonId)
        is ExampleLocator -> favorites.isExampleFavorite(context.itemIndex, context.lessonId)
    }
    // A click only asks the store to toggle; the icon is re-read from isFavorite rather than kept
    // in local state.
    IconButton(
        onClick = { favorites.toggleFavorite(context) },
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (isDark) AppColors.ChipDark else AppColors.ChipLight)
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), CircleShape),
    ) {
        // The filled or outlined star mirrors the stored state. No content description is given.
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
            contentDescription = null,
        )
    }
}

/**
 * Flippable quiz card. Tapping flips it and dragging past [SwipeThreshold] swipes it away;
 * multiple-choice cards take neither gesture and are answered on their question side.
 */
@Composable
fun QuizFlashcard(
    question: Flashcard,
    onFlip: () -> Unit,
    onSwipe: (Boolean) -> Unit,
    onMultipleChoiceAnswer: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Favorites and haptics come from composition locals, so a provider for each must sit above
    // this composable.
    val favorites = LocalFavoritesStore.current
    val haptics = LocalHaptics.current
    val isDark = isDarkTheme()
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Choice cards skip both gesture handlers below, so they can be neither flipped nor swiped.
    val isMultipleChoice = question.front is AuthoredMultipleChoice
    // Not keyed on the question, so a flipped card stays flipped across a question change until
    // the swipe coroutine clears it.
    var isFlipped by remember { mutableStateOf(false) }
    // While true, the card is drawn fully transparent through the graphics layer alpha.
    var isResetting by remember { mutableStateOf(false) }
    // The multiple-choice states start afresh for each question.
    var selectedIndex by remember(question.id) { mutableStateOf<Int?>(null) }
    // Set on a wrong pick. It reveals the correct answer and the continue button, and recolours
    // the picked and correct options.
    var showCorrection by remember(question.id) { mutableStateOf(false) }
    // Set before either report is launched, so each question reports its result at most once.
    var answerLocked by remember(question.id) { mutableStateOf(false) }
    // These drive the card's translation. They follow the finger by snapping and animate only for
    // the fly-out and the spring back.
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    // Running totals of the current drag. The release check reads dragX, and the offsets snap to
    // these totals on each move.
    var dragX by remember { mutableStateOf(0f) }
    var dragY by remember { mutableStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    // Springs between 0° and 180°; the faces switch at the 90° mark.
    val rotation by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 160f),
        label = "flashcardFlip",
    )
    // The question side is visible until the card has turned half way.
    val showQuestion = rotation <= 90f
    val cardColor = if (isDark) AppColors.PanelDark else Color.White
    val borderAlpha = if (isDark) 0.55f else 0.45f
    // Pixel conversions of the dp constants for comparison with drag amounts and for animation
    // targets.
    val swipeThresholdPx = with(density) { SwipeThreshold.toPx() }
    val flyOutPx = with(density) { FlyOutDistance.toPx() }
    // Taps and drags are read before the card's layer, so a turned card is not mirrored for them.
    var cardModifier = Modifier
        .fillMaxSize()
    // Both handlers sit before graphicsLayer in the chain, as the note above says.
    if (!isMultipleChoice) {
        cardModifier = cardModifier
            .pointerInput(question.id) {
                // Each tap toggles the side and calls onFlip, whichever direction the card turns.
                detectTapGestures(onTap = {
                    haptics.click()
                    isFlipped = !isFlipped
                    onFlip()
                })
            }
            .pointerInput(question.id) {
                // Only dragX decides the outcome at release. Vertical movement just moves the card
                // and springs back.
                detectDragGestures(
                    onDragStart = { isDragging = true },
                    onDragEnd = {
                        isDragging = false
                        if (abs(dragX) > swipeThresholdPx) {
                            // For example, dragX = -200 px against a 160 px threshold is a swipe
                            // with toRight false, so the card flies to -flyOutPx.
                            val toRight = dragX > 0
                            haptics.click()
                            // The card is hidden before onSwipe runs and stays hidden while it
                            // snaps back to the centre. Without this, the fly-out position, the
                            // jump back and the flip reset would all be drawn. isResetting is
                            // cleared only after both offsets and both drag totals are zero and
                            // the card shows its question side, so the next card starts from rest.
                            scope.launch {
                                // Suspends until the fly-out finishes, so onSwipe only runs once
                                // the card is off screen.
                                offsetX.animateTo(if (toRight) flyOutPx else -flyOutPx)
                                isResetting = true
                                onSwipe(toRight)
                                // The card must be unflipped so the next question starts on its
                                // question side. It stays hidden until the flip spring has turned
                                // it back past half way, or a tap turns it again.
                                isFlipped = false
                                // Both offsets and drag totals go back to zero while the card is
                                // still hidden.
                                offsetX.snapTo(0f)
                                offsetY.snapTo(0f)
                                dragX = 0f
                                dragY = 0f
                                // snapshotFlow emits the current value first, so on a card that
                                // was never flipped the rotation is already 0 and this returns at
                                // once.
                                snapshotFlow { rotation <= 90f || isFlipped }.first { it }
                                isResetting = false
                            }
                        } else {
                            // Below the threshold the totals are cleared and both axes spring home
                            // in separate coroutines, so they animate together.
                            dragX = 0f
                            dragY = 0f
                            scope.launch { offsetX.animateTo(0f) }
                            scope.launch { offsetY.animateTo(0f) }
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        dragX += dragAmount.x
                        dragY += dragAmount.y
                        scope.launch {
                            // Each move snaps both offsets to the running totals, so the card
                            // tracks the finger with no animation lag.
                            offsetX.snapTo(dragX)
                            offsetY.snapTo(dragY)
                        }
                    },
                )
            }
    }
    // Everything after this layer (shadow, clip, background, border) moves, rotates and fades with
    // the card.
    cardModifier = cardModifier
        .graphicsLayer {
            translationX = offsetX.value
            translationY = offsetY.value
            rotationY = rotation
            // Alpha rather than removal keeps the card composed and its gesture handlers active
            // while it resets.
            alpha = if (isResetting) 0f else 1f
        }
    // The card body. Its contents switch between the two faces according to showQuestion.
    Box(
        modifier = cardModifier
            .shadow(8.dp, RoundedCornerShape(CardCornerRadius))
            .clip(RoundedCornerShape(CardCornerRadius))
            .background(cardColor)
            .border(1.dp, AppColors.Outline.copy(alpha = borderAlpha), RoundedCornerShape(CardCornerRadius)),
    ) {
        // For rotations above 90° the back face is shown instead, counter-rotated below.
        if (showQuestion) {
            QuestionFace(
                question,
                isDark,
                selectedIndex,
                showCorrection,
                onSelect = { index ->
                    if (!answerLocked && selectedIndex == null) {
                        val front = question.front as? AuthoredMultipleChoice
                        selectedIndex = index
                        haptics.click()
                        // A correct pick locks and reports true straight away. A wrong pick only
                        // shows the correction and waits for onContinue to report false.
                        if (front != null && index == front.correctIndex) {
                            answerLocked = true
                            // answerLocked is already set when this launches, so a repeated click
                            // cannot queue a second report.
                            scope.launch { onMultipleChoiceAnswer(true) }
                        } else {
                            showCorrection = true
                        }
                    }
                },
                onContinue = {
                    if (!answerLocked) {
                        answerLocked = true
                        scope.launch { onMultipleChoiceAnswer(false) }
                    }
                },
            )
        } else {
            // Counter-rotate so the back side is not drawn mirrored.
            Box(modifier = Modifier.graphicsLayer { rotationY = 180f }) {
                // Only reached after the card has turned past 90°, which never happens for choice
                // cards because they have no tap handler.
                AnswerFace(question, isDark, favorites)
            }
        }
    }
}

/**
 * Prompt body for each front kind. Text fronts show the Shanghainese text large (56 sp for a word,
 * 44 sp for a sentence). Sound fronts show the audio prompt, and choice fronts get the selection
 * state and callbacks.
 */
@Composable
fun QuestionContent(
    question: Flashcard,
    isDark: Boolean,
    selectedIndex: Int?,
    showCorrection: Boolean,
    onSelect: (Int) -> Unit,
    onContinue: () -> Unit,
) {
    when (val front = question.front) {
        is VocabTextCard -> Text(
            text = front.vocab.shanghainese,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 56.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        is ExampleTextCard -> Text(
            text = front.example.shanghainese,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        is VocabSoundCard -> ListeningPrompt(front.vocab.audioFile, front.vocab.displayPronunciation, isDark)
        is ExampleSoundCard -> ListeningPrompt(front.example.audioFile, front.example.displayPronunciation, isDark)
        is AuthoredMultipleChoice -> MultipleChoiceQuestion(
            front,
            isDark,
            selectedIndex,
            showCorrection,
            onSelect,
            onContinue,
        )
    }
}

/**
 * Two layouts. Choice questions fill the height with a scrolling area and keep the hint pinned at
 * the bottom, while other prompts are centred with the hint directly beneath.
 */
@Composable
fun QuestionFace(
    question: Flashcard,
    isDark: Boolean,
    selectedIndex: Int?,
    showCorrection: Boolean,
    onSelect: (Int) -> Unit,
    onContinue: () -> Unit,
) {
    val front = question.front
    if (front is AuthoredMultipleChoice) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 28.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the scroll area the leftover height, so a long list of options
            // scrolls while the hint stays visible.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                QuestionContent(question, isDark, selectedIndex, showCorrection, onSelect, onContinue)
            }
            PromptLabel(promptHint(front, selectedIndex), isDark, Modifier.fillMaxWidth())
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 48.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Non-choice prompts are short, so content and hint sit together in one centred,
            // non-scrolling group.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                QuestionContent(question, isDark, selectedIndex, showCorrection, onSelect, onContinue)
                PromptLabel(promptHint(front, selectedIndex), isDark, Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun PromptLabel(text: String, isDark: Boolean, modifier: Modifier) {
    // Hint line under the prompt, filled by promptHint.
    Text(
        text = text,
        modifier = modifier,
        color = AppColors.textColor(isDark),
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}

/** Answer side of a multiple-choice card: every option, with the correct one marked. */
@Composable
fun MultipleChoiceAnswer(question: AuthoredMultipleChoice, isDark: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Text(
            text = question.question,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isDark) 0.92f else 0.78f),
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Marks only the option at correctIndex, with a tinted background, a thicker success
            // border and a check icon. The learner's pick is not passed in here.
            question.options.forEachIndexed { index, option ->
                val isCorrect = index == question.correctIndex
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            if (isCorrect) AppColors.Success.copy(alpha = 0.12f)
                            else MaterialTheme.colorScheme.surface
                        )
                        .border(
                            if (isCorrect) 1.4.dp else 1.dp,
                            if (isCorrect) AppColors.Success else MaterialTheme.colorScheme.outlineVariant,
                            RoundedCornerShape(10.dp),
                        )
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = option,
                        modifier = Modifier.weight(1f),
                        color = if (isCorrect) AppColors.Success
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = if (isDark) 0.92f else 0.78f),
                        fontSize = 16.sp,
                    )
                    if (isCorrect) {
                        Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.Success)
                    }
                }
            }
        }
    }
}

/** Question side of a multiple-choice card; options are clickable until one is picked. */
@Composable
fun MultipleChoiceQuestion(
    question: AuthoredMultipleChoice,
    isDark: Boolean,
    selectedIndex: Int?,
    showCorrection: Boolean,
    onSelect: (Int) -> Unit,
    onContinue: () -> Unit,
) {
    // Theme colours are read once here for reuse in the per-option colour choices below.
    val onSurface = MaterialTheme.colorScheme.onSurface
    val surface = MaterialTheme.colorScheme.surface
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        Text(
            text = question.question,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isDark) 0.92f else 0.78f),
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 27.sp,
        )
        // Compared with selectedIndex to choose one of three states: nothing picked, right pick,
        // or wrong pick.
        val correct = question.correctIndex
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            question.options.forEachIndexed { index, option ->
                val selected = selectedIndex
                // Right pick: only the correct option lights up. Wrong pick: nothing
                // changes until the correction is shown, then correct and picked are marked.
                val contentColor = when {
                    selected == null -> onSurface
                    selected == correct -> if (index == correct) AppColors.Success else onSurface
                    showCorrection -> when (index) {
                        correct -> AppColors.Success
                        selected -> AppColors.Accent
                        else -> onSurface
                    }
                    else -> onSurface
                }
                val background = when {
                    selected == null -> surface
                    selected == correct ->
                        if (index == correct) AppColors.Success.copy(alpha = 0.14f) else surface
                    showCorrection -> when (index) {
                        correct -> AppColors.Success.copy(alpha = 0.14f)
                        selected -> AppColors.Accent.copy(alpha = 0.14f)
                        else -> surface
                    }
                    else -> surface
                }
                // Unpicked options keep a faint accent border. Only the right option, or after a
                // wrong pick both the right and picked options, get solid borders.
                val borderColor = when {
                    selected == null -> AppColors.Accent.copy(alpha = 0.25f)
                    selected == correct ->
                        if (index == correct) AppColors.Success else AppColors.Accent.copy(alpha = 0.25f)
                    showCorrection -> when (index) {
                        correct -> AppColors.Success
                        selected -> AppColors.Accent
                        else -> AppColors.Accent.copy(alpha = 0.25f)
                    }
                    else -> AppColors.Accent.copy(alpha = 0.25f)
                }
                // Options are clickable only until the first pick, so the choice cannot be changed
                // afterwards.
                val clickModifier = if (selected == null) {
                    Modifier.clickable { onSelect(index) }
                } else {
                    Modifier
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(background)
                        .border(1.2.dp, borderColor, RoundedCornerShape(12.dp))
                        .then(clickModifier)
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Letter label from the option index: 'A' + 0 gives "A.", and 'A' + 2 gives
                    // "C.".
                    Text(
                        text = "${'A' + index}.",
                        modifier = Modifier.padding(top = 4.dp),
                        color = contentColor.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Monospace,
                    )
                    Text(
                        text = option,
                        modifier = Modifier.weight(1f),
                        color = contentColor.copy(alpha = if (isDark) 0.95f else 0.82f),
                        fontSize = 17.sp,
                        lineHeight = 22.sp,
                    )
                }
            }
        }
        // Shown only after a wrong pick once showCorrection is set. In QuizFlashcard both are set
        // in the same onSelect call.
        if (selectedIndex != null && selectedIndex != correct && showCorrection) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "答错了",
                    color = AppColors.Accent,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val letter = "${'A' + correct}."
                // getOrNull avoids a crash when correctIndex lies outside the options. The line
                // then shows the letter with placeholder text instead of the option.
                val answer = question.options.getOrNull(correct)
                Text(
                    text = "正确答案：" + letter + " " + (answer ?: "（未提供）"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
                // The only path that reports a wrong answer; QuizFlashcard's onContinue locks and
                // reports false.
                Button(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.Accent,
                        contentColor = Color.White,
                    ),
                ) {
                    Text("继续")
                }
            }
        }
    }
}

/** Audio prompt with its pronunciation; shows a muted icon when there is no audio file. */
@Composable
fun ListeningPrompt(audioFile: String?, pronunciation: String, isDark: Boolean) {
    // Centres the audio control, or a muted icon, above the pronunciation text.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or empty file name both fall through to the muted VolumeOff icon.
        if (!audioFile.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .background(if (isDark) AppColors.PanelDark else AppColors.PanelLight)
                    .border(2.dp, AppColors.Accent.copy(alpha = if (isDark) 0.5f else 0.3f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Drawn inside a 100 dp circle, with the player asked to auto-play.
                drawAudioPlayer(audioFile, size = 48, autoPlay = true)
            }
        } else {
            Icon(
                imageVector = Icons.Filled.VolumeOff,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Text(
            text = parsePronunciation(pronunciation).first,
            color = AppColors.textColor(isDark),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/** Hint shown under the question, depending on the prompt kind and the picked option. */
fun promptHint(front: FlashcardFront, selectedIndex: Int?): String = when (front) {
    is VocabTextCard, is ExampleTextCard -> "你知道怎么读吗？"
    is VocabSoundCard, is ExampleSoundCard -> "你能听懂吗？"
    is AuthoredMultipleChoice ->
        if (selectedIndex == null) {
            "请选择一个答案"
        } else if (selectedIndex == front.correctIndex) {
            "回答正确！"
        } else {
            "记住正确答案"
        }
}
