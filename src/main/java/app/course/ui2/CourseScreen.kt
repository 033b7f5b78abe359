/*
 * Draws the course list: a next-lesson card, then one card per class with its sessions and lesson
 * rows, plus the dialogs and sheets opened from it. CourseListScreen owns the screen's state
 * holders and hands them to LessonScreenContent. lessonStatus turns the course store's unlock and
 * completion answers into a LessonStatus for each row. A lesson tap travels upward as a string: a
 * plain lesson id opens the lesson, a "locked:" id shows its message in a snackbar, and a
 * "paywall:" id opens the purchase dialog. Class and session cards register
 * BringIntoViewRequesters under "course-class-" and "course-session-" keys in a map shared through
 * LocalJumpTargets, and onCourseClick scrolls to a key taken from that map.
 */
package app.course.ui2

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.course.feedback.CourseRequestSheet
import app.course.feedback.SendStatus
import com.calnotro.huyu.data.network.FeedbackService
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.theme.Theme
import com.calnotro.huyu.data.model.LessonProgress
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.feedback.ReviewAnalytics
import app.paywall.PlanType
import app.paywall.PurchaseDialog
import app.locals.LocalAchievementStore
import app.locals.LocalCourseStore
import app.locals.LocalFavoritesStore
import app.locals.LocalHaptics
import app.locals.LocalStoreManager
import app.store.AchievementStore
import app.store.CourseStore
import app.store.StoreManager
import app.store.WhatsNewTracker
import app.lesson.ui.ImageComposables
import androidx.compose.ui.window.Dialog
import app.text.ActionHandler
import app.theme.BrandPrimary
import com.calnotro.huyu.data.model.CourseClassSection
import com.calnotro.huyu.data.model.Lesson
import composehelpers.composableContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The state a lesson shows in the course list. Taps depend on the order (see ClickHandler). */
enum class LessonStatus { LOCKED, ELECTIVE, OPEN_COURSE, OPEN, DONE }

const val NO_FLAGS = 0

/** Without payment only the first classes are open. */
private const val FREE_CLASSES = 1

/** Keys in the course list that quick jump brings into view. */
private val LocalJumpTargets = compositionLocalOf<MutableMap<String, Any?>> { mutableMapOf() }

/** Sets a flag of the course screen (the lock's "full course needed" notice). */
fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The class whose id is selected, else the class of the next lesson, else the first. */
fun findSelectedClass(titleState: MutableState<String>, viewModel: CourseStore): CourseClassSection? {
    // With no course structure loaded there is nothing to select, so the result is null before any
    // lookup.
    val classes = viewModel.courseStructure?.classes ?: return null
    // Three fallbacks in order: the class whose id equals titleState, then the class with a
    // session listing the next lesson's id, then the first class. Example: titleState names no
    // class and the next lesson sits in the second session of class B, so B is returned; with no
    // next lesson at all, the first class is returned.
    return classes.firstOrNull { it.id == titleState.value }
        ?: viewModel.findNextLesson()?.let { next -> classes.firstOrNull { c -> c.sessions.any { next in it.lessonIds } } }
        ?: classes.firstOrNull()
}

/** The session of the class that holds the next lesson, else its first session. */
fun findTargetSessionId(viewModel: CourseStore, section: CourseClassSection): String {
    val next = viewModel.findNextLesson()
    // The next == null guard sends a finished course to the first session; a class with no
    // sessions yields an empty id through orEmpty.
    return (section.sessions.firstOrNull { next != null && next in it.lessonIds } ?: section.sessions.firstOrNull())?.id.orEmpty()
}

fun findClassIdByLesson(viewModel: CourseStore, lessonId: String): String? = viewModel.findClassIdForLesson(lessonId)

/** Brings the course-list entry registered under [key] into view. */
suspend fun awaitMapEntry(cache: Map<String, Any?>, key: String) {
    (cache[key] as? BringIntoViewRequester)?.bringIntoView()
}

/**
 * Branch order sets precedence. An unpaid class makes every lesson LOCKED, even a completed one.
 * DONE outranks ELECTIVE and OPEN_COURSE, so a finished elective shows as done. The == true checks
 * treat a null flag as false.
 */
fun lessonStatus(viewModel: CourseStore, lesson: Lesson, paidOrFree: Boolean): LessonStatus = when {
    !paidOrFree || !viewModel.isLessonUnlocked(lesson.id) -> LessonStatus.LOCKED
    viewModel.isLessonCompleted(lesson.id) -> LessonStatus.DONE
    lesson.isElective == true -> LessonStatus.ELECTIVE
    lesson.isOpenCourse == true -> LessonStatus.OPEN_COURSE
    else -> LessonStatus.OPEN
}

/**
 * 课程列表：班级、讲次和课时，下一课，班级导航
 *
 * [onBack] is the top bar's achievements-and-feedback button: the course graph's other route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseListScreen(
    onSelect: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    courseStore: CourseStore = LocalCourseStore.current,
    storeManager: StoreManager = LocalStoreManager.current,
    haptics: ReviewAnalytics = LocalHaptics.current,
    achievementStore: AchievementStore = LocalAchievementStore.current,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // Filled during composition by jumpTarget (through LocalJumpTargets, provided below) and read
    // by onCourseClick. It is a plain map, not state, so registering a key never triggers
    // recomposition.
    val jumpTargets = remember { mutableMapOf<String, Any?>() }
    // A key with no registered requester fails the as? cast in awaitMapEntry, so the launched
    // coroutine does nothing.
    val onCourseClick = remember(jumpTargets) { ActionHandler { key -> scope.launch { awaitMapEntry(jumpTargets, key) } } }
    // Holds the selected class id that findSelectedClass matches first.
    val titleState = remember { mutableStateOf("") }
    val selectedIndex = remember { mutableStateOf(0) }
    val expanded = remember { mutableStateOf(false) }
    val completed = remember { mutableStateOf(false) }
    val hint = remember { mutableStateOf(false) }
    val overlay = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf("") }
    // What is new in this version, once.
    val whatsNew = remember { WhatsNewTracker(context) }
    // Starts from the tracker's entry; null means the what's-new dialog is not shown.
    val whatsNewEntry = remember { mutableStateOf(whatsNew.entry) }
    val paywallLesson = remember { mutableStateOf<String?>(null) }
    // The reset of the learning history, offered in a debug build only (its notice says so).
    val debugBuild = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    val resetAsk = remember { mutableStateOf(false) }
    val resetSession = remember { mutableStateOf<String?>(null) }
    val resetDone = remember { mutableStateOf(false) }
    // The purchases as the course store's unlock flags see them, whenever they change.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(storeManager.hasMasterKey(), storeManager.hasFullCourseAccess(), block = CourseSyncCoroutine(courseStore, storeManager, null) as suspend CoroutineScope.() -> Unit)
    // The achievements that progress and favourites have earned are checked each time the list shows.
    val favoritesStore = LocalFavoritesStore.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = CourseStateCoroutine(achievementStore, courseStore, favoritesStore, null) as suspend CoroutineScope.() -> Unit)
    // After a passed quiz, the class (and session) of the next lesson is selected and brought into view.
    LaunchedEffect(courseStore.lastError.value) { CourseSectionLoader(resetSession, titleState, jumpTargets, courseStore).load() }
    if (resetAsk.value) {
        // Remembered per store pair, so recompositions while the dialog is open reuse one renderer
        // built over the screen's state holders.
        val confirm = remember(courseStore, achievementStore) {
            CourseResetRenderer(courseStore, achievementStore, hint, expanded, completed, overlay, resetAsk, titleState, resetSession, resetDone)
        }
        AlertDialog(
            onDismissRequest = { resetAsk.value = false },
            confirmButton = composableContent(confirm),
            dismissButton = { TextButton(onClick = { resetAsk.value = false }, content = composableContent(ButtonComposables.outlineButton)) },
            title = composableContent(ButtonComposables.textButton),
            text = composableContent(ButtonComposables.iconButton),
        )
    }
    // The completion notice only closes itself; dismissing or confirming both clear resetDone.
    if (resetDone.value) AlertDialog(
        onDismissRequest = { resetDone.value = false },
        confirmButton = { TextButton(onClick = { resetDone.value = false }, content = composableContent(ButtonComposables.disabledButton)) },
        title = composableContent(ButtonComposables.loadingButton),
        text = composableContent(ButtonComposables.compactButton),
    )
    // Decodes the strings that rows send up. Example: "paywall:L3" stores L3 in paywallLesson,
    // which opens the purchase dialog below; "locked:" plus a message shows that message in a
    // snackbar. Only a plain id gives a haptic click and reaches onSelect.
    val onLessonSelected: (String) -> Unit = remember(onSelect) {
        { id: String ->
            if (id.startsWith("locked:")) scope.launch { snackbar.showSnackbar(id.removePrefix("locked:")) }
            else if (id.startsWith("paywall:")) paywallLesson.value = id.removePrefix("paywall:")
            else { haptics.click(); onSelect(id) }
        }
    }
    // The dialog stays composed while paywallLesson is non-null; both dismissal and success clear
    // it. After a purchase, onSelect runs only when the store already reports the lesson unlocked.
    paywallLesson.value?.let { lessonId ->
        // Once the course is unlocked the sheet closes itself, and the lesson opens if its turn has come.
        PurchaseDialog(onDismiss = { paywallLesson.value = null }, planType = PlanType.UPGRADE, onSuccess = {
            paywallLesson.value = null
            if (courseStore.isLessonUnlocked(lessonId)) onSelect(lessonId)
        })
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("课程") },
                navigationIcon = {
                    IconButton(onClick = { overlay.value = !overlay.value }, content = composableContent(ButtonComposables.floatingButton))
                },
                actions = {
                    if (debugBuild) IconButton(onClick = { resetAsk.value = true }) {
                        Icon(Icons.Filled.RestartAlt, contentDescription = "重置测试学习历史")
                    }
                    IconButton(onClick = onBack, content = composableContent(ButtonComposables.primaryButton))
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        whatsNewEntry.value?.let { entry ->
            Dialog(onDismissRequest = {}) {
                // onDismissRequest is empty, so back presses and outside taps leave the dialog
                // open. Only the card's own dismiss records currentVersion under
                // "whatsNew.lastShownVersion" in the tracker's prefs and clears the entry.
                ImageComposables.WhatsNewEntryCard(entry, onDismiss = {
                    whatsNew.prefs.edit().putString("whatsNew.lastShownVersion", whatsNew.currentVersion).apply()
                    whatsNewEntry.value = null
                }, Modifier)
            }
        }
        // Providing the same map that onCourseClick reads means every jumpTarget call inside the
        // list registers where a jump will look.
        CompositionLocalProvider(LocalJumpTargets provides jumpTargets) {
            // LessonScreenContent returns a function of the Scaffold padding, which is applied
            // straight away; every screen-level state holder is passed so the content shares them
            // with the dialogs above.
            LessonScreenContent(
                courseStore, onCourseClick, emptyMap(), isSystemInDarkTheme(), context, onLessonSelected, storeManager,
                titleState, selectedIndex, expanded, completed, hint, overlay, dialog,
            )(padding)
        }
    }
}

/** The course: the next lesson, then each class with its sessions and lessons. */
@Composable
fun CourseContent(
    viewModel: CourseStore,
    title: String,
    isDarkTheme: Boolean,
    context: Context,
    flipCounts: Map<String, Int>,
    onSelect: () -> Unit,
    onAnswerSelected: (String) -> Unit,
    onSelectItem: () -> Unit,
    onAutoUnlock: () -> Unit,
    isUnlocked: Boolean,
    onDone: (Boolean) -> Unit,
) {
    val structure = viewModel.courseStructure
    // Shows a notice and returns early when the store is not ready or has no structure, so nothing
    // below needs a null check.
    if (!viewModel.isCourseReady() || structure == null) {
        InfoCard("课程暂时无法加载", "课程数据与目录不一致，请更新 App。")
        return
    }
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Null when there is no next lesson or getLesson cannot resolve its id; either case shows
        // the all-done card with the course request button.
        val next = viewModel.findNextLesson()?.let { viewModel.getLesson(it) }
        if (next != null) {
            // The next lesson past the free classes goes through the purchase sheet as well.
            val paid = isUnlocked || structure.classes.indexOfFirst { c -> c.sessions.any { next.id in it.lessonIds } } < FREE_CLASSES
            InfoCard("下一课", next.title, Modifier.clickable { onAnswerSelected(if (paid) next.id else "paywall:${next.id}") })
        } else {
            InfoCard("全部完成", "更多课程即将推出！")
            CourseRequestButton()
        }
        // A class card is open when the course is bought or its index is below FREE_CLASSES; for
        // example, with nothing bought only index 0 is open.
        structure.classes.forEachIndexed { index, section ->
            ClassSectionCard(section, viewModel, isUnlocked || index < FREE_CLASSES, next?.id, onAnswerSelected)
        }
    }
}

/** A class card for one [section] of the course, with the arguments [CourseContent] gets. */
@Composable
fun ClassSectionCard(
    section: CourseClassSection,
    viewModel: CourseStore,
    progress: LessonProgress?,
    context: Context,
    flipCounts: Map<String, Int>,
    onSelect: () -> Unit,
    onAnswerSelected: (String) -> Unit,
    onSelectItem: () -> Unit,
    onAutoUnlock: () -> Unit,
    isUnlocked: Boolean,
    onDone: (Boolean) -> Unit,
) {
    // Only section, viewModel, isUnlocked and onAnswerSelected reach the card; the next lesson id
    // comes from the store.
    ClassSectionCard(section, viewModel, isUnlocked, viewModel.findNextLesson(), onAnswerSelected)
}

/** A session heading: its [title] and [lessonCount], in the brand colour when it is current, then [content]. */
@Composable
fun SessionItem(title: String, lessonCount: Int, isCurrent: Boolean, progress: LessonProgress?, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("$title · $lessonCount", style = MaterialTheme.typography.labelLarge, color = if (isCurrent) BrandPrimary else Color.Unspecified)
        content()
    }
}

/**
 * Each call site keeps its own requester and writes it into the shared map on every composition,
 * so a key always points at the latest composed entry for that class or session.
 */
@Composable
private fun jumpTarget(key: String): Modifier {
    val requester = remember { BringIntoViewRequester() }
    LocalJumpTargets.current[key] = requester
    return Modifier.bringIntoViewRequester(requester)
}

@Composable
fun ClassSectionCard(
    section: CourseClassSection,
    viewModel: CourseStore,
    paidOrFree: Boolean,
    nextLessonId: String?,
    onAnswerSelected: (String) -> Unit,
) {
    // parseColor throws on a string it cannot read; runCatching turns that into null, so a bad or
    // missing colour falls back to BrandPrimary. Example: "#FF5722" parses, "orange-ish" does not.
    val color = section.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: BrandPrimary
    // The key format matches the class keys that ClassDetail builds, so a jump to that key scrolls
    // to this card.
    Card(jumpTarget("course-class-${section.id}").fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // The dot is active only when one of this class's sessions lists the next lesson;
                // a null nextLessonId matches no session.
                PulseDot(section.sessions.any { nextLessonId in it.lessonIds }, color, Color.Transparent, Modifier)
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(section.title, style = MaterialTheme.typography.titleMedium, color = color)
                    section.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            for (session in section.sessions) {
                // Session keys use the "course-session-" form that ClassDetail passes to onFinish.
                Text(session.title, jumpTarget("course-session-${session.id}"), style = MaterialTheme.typography.labelLarge)
                for (id in session.lessonIds) {
                    // Ids the store cannot resolve are skipped rather than drawn as empty rows.
                    val lesson = viewModel.getLesson(id) ?: continue
                    // A lesson past the free classes opens the purchase sheet instead of its hint.
                    val onLesson = if (paidOrFree) onAnswerSelected else { tapped: String ->
                        onAnswerSelected(if (tapped.startsWith("locked:")) "paywall:$id" else tapped)
                    }
                    LessonItem(lesson, lessonStatus(viewModel, lesson, paidOrFree), id == nextLessonId, onLesson)
                }
            }
        }
    }
}

@Composable
fun LessonItem(lesson: Lesson, status: LessonStatus, isNext: Boolean, onAnswerSelected: (String) -> Unit) {
    val open = { onAnswerSelected(lesson.id) }
    // The message after "locked:" is filled in only for LOCKED rows; any other status sends the
    // bare prefix.
    val locked = { onAnswerSelected("locked:" + if (status == LessonStatus.LOCKED) "完成前面的课程或解锁全部课程后可学习" else "") }
    // The locked callback is handed over only for LOCKED status. Every other status receives open
    // in that slot, so those rows cannot produce a "locked:" id.
    val onClick = ClickHandler(status, open, false, null, open, if (status == LessonStatus.LOCKED) locked else open, null)
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 6.dp)) {
        LessonStatusIcon(status, isNext)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(lesson.title, style = MaterialTheme.typography.bodyLarge)
            val label = when (status) {
                LessonStatus.LOCKED -> "未解锁"
                LessonStatus.DONE -> "已完成"
                LessonStatus.ELECTIVE -> "选修"
                LessonStatus.OPEN_COURSE -> "公开课"
                // OPEN is the only status whose label depends on whether the row is the next
                // lesson.
                LessonStatus.OPEN -> if (isNext) "下一课" else "可学习"
            }
            // listOfNotNull drops a null subtitle, so a lesson without one shows just the status
            // label, with no separator.
            Text(listOfNotNull(lesson.subtitle, label).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A lesson row with the tap split: [onClick] opens the lesson, [onLongClick] tells why it is locked. */
@Composable
fun LessonItem(
    lesson: Lesson,
    status: LessonStatus,
    isNext: Boolean,
    selected: Boolean,
    locked: Boolean,
    progress: LessonProgress?,
    completed: Boolean,
    favorite: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        // Adapts the string callback to two lambdas: a "locked:" id calls onLongClick and any
        // other id calls onClick.
        LessonItem(lesson, status, isNext) { id -> if (id.startsWith("locked:")) onLongClick() else onClick() }
    }
}

/** The status icon at [scale], for the lesson rows that pass the theme along. */
@Composable
fun LessonStatusIcon(status: LessonStatus, isNext: Boolean, selected: Boolean, loading: Boolean, theme: Theme, compact: Boolean, scale: Float, modifier: Modifier) {
    // Modifier.scale changes only how the icon is drawn, not the space it takes in layout.
    Box(modifier.scale(scale)) { LessonStatusIcon(status, isNext) }
}

@Composable
fun LessonStatusIcon(status: LessonStatus, isNext: Boolean) {
    // Each status maps to a fixed icon and tint; only OPEN changes its tint, to the brand colour,
    // for the next lesson.
    val (icon, tint) = when (status) {
        LessonStatus.LOCKED -> Icons.Filled.Lock to Color.Gray
        LessonStatus.DONE -> Icons.Filled.CheckCircle to Color(0xFF2E7D32)
        LessonStatus.ELECTIVE -> Icons.Filled.Star to Color(0xFFB8860B)
        LessonStatus.OPEN_COURSE -> Icons.Filled.Public to Color(0xFF1565C0)
        LessonStatus.OPEN -> Icons.Filled.PlayCircle to if (isNext) BrandPrimary else Color.DarkGray
    }
    Icon(icon, contentDescription = null, tint = tint)
}

/** The dot before a class title: [color] while the class holds the next lesson, else [idleColor]. */
@Composable
@JvmName("PulseDot")
fun PulseDot(active: Boolean, color: Color, idleColor: Color, modifier: Modifier) {
    // A 10 dp circle drawn as a Spacer background; the 6 dp top padding lines it up with the class
    // title beside it.
    Spacer(modifier.padding(top = 6.dp).size(10.dp).background(if (active) color else idleColor, CircleShape))
}

@Composable
fun InfoCard(title: String, text: String, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.labelLarge, color = BrandPrimary)
            Text(text, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** A round badge: [icon] in [tint] on [color], [size] across, ringed in [borderColor]. */
@Composable
@JvmName("InfoCard")
fun InfoCard(modifier: Modifier, color: Color, borderColor: Color, size: Dp, icon: ImageVector, tint: Color) {
    // The background is drawn before the border, so the 1 dp ring sits on top of the fill.
    Box(modifier.size(size).background(color, CircleShape).border(1.dp, borderColor, CircleShape), contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = null, tint = tint)
    }
}

/** A heading in the course list: [icon] and [text], in [activeColor] when [highlighted], on [background]. */
@Composable
@JvmName("SectionLabel")
fun SectionLabel(text: String, icon: ImageVector, highlighted: Boolean, activeColor: Color, color: Color, background: Color, bold: Boolean) {
    // One tint serves both icon and text, so highlighting changes them together.
    val tint = if (highlighted) activeColor else color
    Row(Modifier.fillMaxWidth().background(background).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(text, color = tint, style = MaterialTheme.typography.labelLarge, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** Opens the course request sheet (CourseRequestSheet), which posts the wished-for course. */
@Composable
fun CourseRequestButton() {
    // The sheet and its remembered state are composed only while open is true, so status, text,
    // error and the service are created fresh each time the sheet opens.
    var open by remember { mutableStateOf(false) }
    TextButton(onClick = { open = true }) { Text("申请新课程") }
    if (open) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val status = remember { mutableStateOf(SendStatus.EDITING) }
        val text = remember { mutableStateOf("") }
        val error = remember { mutableStateOf("") }
        val service = remember { FeedbackService() }
        ModalBottomSheet(onDismissRequest = { open = false }, sheetState = sheetState) {
            with(CourseRequestSheet(scope, sheetState, { open = false }, true, false, status, text, error, service)) { invoke() }
        }
    }
}

/** The class navigation panel: classes, and the sessions of the open one; a session jumps there. */
@Composable
fun ClassDetail(
    classEntry: CourseClassSection?,
    viewModel: CourseStore,
    expanded: Boolean,
    dialogKey: String,
    onClose: () -> Unit,
    onOpenItem: (String) -> Unit,
    onShowDialog: (String) -> Unit,
    onFinish: (String) -> Unit,
    modifier: Modifier,
) {
    AnimatedVisibility(expanded, modifier) {
        Card(Modifier.width(220.dp), shape = RoundedCornerShape(12.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (section in viewModel.courseStructure?.classes.orEmpty()) {
                    val classKey = "course-class-${section.id}"
                    // A class shows its sessions when dialogKey names it, or when no key is chosen
                    // and it is the given classEntry. Example: with dialogKey empty and classEntry
                    // B, only B is open; tapping A's title reports "course-class-A".
                    val open = dialogKey == classKey || (dialogKey.isEmpty() && section.id == classEntry?.id)
                    Text(section.title, Modifier.clickable { onShowDialog(classKey) }, style = MaterialTheme.typography.titleSmall,
                        color = if (open) BrandPrimary else MaterialTheme.colorScheme.onSurface)
                    if (open) for (session in section.sessions) {
                        // The session key sent to onFinish uses the same "course-session-" form
                        // that ClassSectionCard registers, so it can be used for a jump.
                        Text(session.title, Modifier.padding(start = 12.dp).clickable { onFinish("course-session-${session.id}") })
                    }
                }
                // Closing goes through onClose only; the panel's visibility follows the expanded
                // argument.
                Text("关闭", Modifier.clickable(onClick = onClose), color = MaterialTheme.colorScheme.outline)
            }
        }
    }
}
