/*
 * Renders the navigation destination chosen by routeId inside the caller's composition. The
 * composable invoke overload passes currentComposer to the four-argument invoke, which switches on
 * routeId. Most branches read string or int arguments from the NavBackStackEntry, build or reuse
 * callbacks in the composer's remembered slots, and pass them to a screen composable. Callbacks
 * that capture navController are rebuilt only when changed(navController) reports a new
 * controller, so a route keeps the same handler objects across recompositions. Routes 3, 4, 7 and
 * 9 consume LocalCourseStore and choose what to draw from whether a lesson or item is found. Every
 * startReplaceGroup call is paired with an endReplaceGroup call in the same branch, which keeps
 * slot positions aligned from one composition to the next.
 */
package app.actions

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.study.StudyItemViews
import app.ui.chat.ConversationScreen
import composehelpers.invokeComposable
import app.conversations.ConversationListScreens
import app.course.ui2.CourseListScreen
import app.course.ui2.LessonScreen
import app.detail.DetailScreens
import app.lesson.ui.IntMath
import app.list.ListScreens
import app.locals.LocalCourseStore
import app.message.LessonMapper
import app.overview.OverviewScreens
import app.settings.FeedbackPayload
import app.settings.RefreshSuspendFunction
import app.store.CourseStore
import app.study.ExampleDetail
import app.study.VocabDetail
import androidx.compose.ui.Modifier
import com.calnotro.huyu.data.network.FeedbackContext
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function4 so a route object can be passed wherever a four-argument function is
 * expected. routeId selects the branch in invoke, and navController is captured by the handlers
 * that branch builds.
 */
@Suppress("UNCHECKED_CAST")
class ComposableRoute(
    val navController: NavHostController,
    val routeId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The route's content as NavRouteHandler registers it, in the caller's composer. */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = invoke(scope, entry, currentComposer, 0)

    /**
     * Only entry and composer are read. scope and changed are ignored, and the result is always
     * Unit. A branch that reads entry needs a NavBackStackEntry, and composer must be a Composer, or the casts
     * throw.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // routeId values 0 through 11 have their own branches. Any other value, including a
        // negative one, falls to else, which reads the same arguments and draws the same
        // MessageScreen as route 0, but under a different group key.
        when (routeId) {
            0 -> {
                // A missing arguments bundle or a missing key gives an empty string through
                // orEmpty(), so MessageScreen always receives non-null ids.
                val conversationId = (entry as NavBackStackEntry).arguments?.getString("conversationId").orEmpty()
                val messageId = (entry as NavBackStackEntry).arguments?.getString("messageId").orEmpty()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1625738420)
                // changed() is called before rememberedValue() on every pass. Each call reads the
                // next slot in turn, so calling them in another order, or only sometimes, would
                // shift the slots that later reads see.
                val navChanged = composerImpl.changed(navController)
                // On the first composition of this group, rememberedValue() returns
                // Composer.Empty, so the first pass always builds the handler.
                var onBack = composerImpl.rememberedValue()
                // A new handler is built only when changed(navController) is true or rememberedValue() returned Composer.Empty.
                // Otherwise the stored value is reused, so the same handler object passes through
                // while navController stays the same.
                if (navChanged || onBack === Composer.Empty) {
                    // The Boolean that popBackStack returns is discarded. The lambda is stored as
                    // a Function0 and cast to () -> Unit for the screen.
                    onBack = { navController.popBackStack() }
                    composerImpl.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composerImpl.endReplaceGroup()
                // Composables are reached through invokeComposable because this override is not
                // itself @Composable and cannot call them directly.
                invokeComposable(composerImpl, 0) { LessonMapper.MessageScreen(conversationId, messageId, onBackAction as () -> Unit, null) }
            }
            1 -> {
                val kindRaw =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("kind")
                // An unknown or missing kind falls back to VOCAB. For example, if kindRaw is null
                // or "quiz", no entry key matches, firstOrNull returns null, and the elvis picks
                // VOCAB.
                val kind = ItemKind.entries.firstOrNull { it.key == kindRaw } ?: ItemKind.VOCAB
                val lessonId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("lessonId")
                        .orEmpty()
                // BaseBundle.getInt already returns 0 for a missing key, and the elvis gives 0
                // when arguments itself is null, so itemIndex defaults to 0 either way.
                val itemIndex =
                    (entry as NavBackStackEntry).arguments
                        ?.getInt("itemIndex") ?: 0
                // The "_flat_" folder marker means no folder
                val folderId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("folderId")
                        ?.takeIf { it != "_flat_" }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1625771508)
                val navChanged = composerImpl.changed(navController)
                var onBack = composerImpl.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = { navController.popBackStack() }
                    composerImpl.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { DetailScreens.ItemDetailScreen(kind, lessonId, itemIndex, folderId, onBackAction as () -> Unit) }
            }
            // Five callbacks are built here, each in its own replace group with its own key and in
            // a fixed order. Remembered slots are matched by position, so reordering these groups
            // between passes would hand each handler another one's stored value.
            2 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1625643356)
                val firstChanged = composerImpl.changed(navController)
                var firstHandler = composerImpl.rememberedValue()
                // Composer.Empty is read once and reused for all five checks below.
                val empty = Composer.Empty
                if (firstChanged || firstHandler === empty) {
                    // The three single-argument handlers differ only in the code passed with
                    // navController: 1, 2 and 3. They are handed to OverviewScreen in that order.
                    firstHandler = NavArgumentHandler(navController, 1)
                    composerImpl.updateRememberedValue(firstHandler)
                }
                val firstAction = firstHandler as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1625646914)
                val secondChanged = composerImpl.changed(navController)
                var secondHandler = composerImpl.rememberedValue()
                if (secondChanged || secondHandler === empty) {
                    secondHandler = NavArgumentHandler(navController, 2)
                    composerImpl.updateRememberedValue(secondHandler)
                }
                val secondAction = secondHandler as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1625650425)
                val thirdChanged = composerImpl.changed(navController)
                var thirdHandler = composerImpl.rememberedValue()
                if (thirdChanged || thirdHandler === empty) {
                    thirdHandler = NavArgumentHandler(navController, 3)
                    composerImpl.updateRememberedValue(thirdHandler)
                }
                val thirdAction = thirdHandler as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1625653927)
                val twoArgChanged = composerImpl.changed(navController)
                var twoArgHandler = composerImpl.rememberedValue()
                if (twoArgChanged || twoArgHandler === empty) {
                    // FavoriteKeyFunction and ActionLambda2 are cast to two-argument and
                    // four-argument function types, matching the parameter positions in which
                    // OverviewScreen takes them.
                    twoArgHandler = FavoriteKeyFunction(navController, 0)
                    composerImpl.updateRememberedValue(twoArgHandler)
                }
                val twoArgAction = twoArgHandler as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1625659636)
                val fourArgChanged = composerImpl.changed(navController)
                var fourArgHandler = composerImpl.rememberedValue()
                if (fourArgChanged || fourArgHandler === empty) {
                    // Here ActionLambda2 captures navController with code 2. Route 9 builds the
                    // same class from a state holder with code 1, so what it captures depends on
                    // the route.
                    fourArgHandler = ActionLambda2(navController, 2)
                    composerImpl.updateRememberedValue(fourArgHandler)
                }
                val fourArgAction = fourArgHandler as Function4<*, *, *, *, *>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { OverviewScreens.OverviewScreen(firstAction as (String) -> Unit, secondAction as (String) -> Unit, thirdAction as (String) -> Unit, twoArgAction as (String, String) -> Unit, fourArgAction as (Any?, Any?, Any?, Any?) -> Unit, null) }
            }
            3 -> {
                val composerImpl = composer as Composer
                // consume reads the current LocalCourseStore value from the composition. The cast
                // throws if the provided value is not a CourseStore.
                val store = composerImpl.consume(LocalCourseStore) as CourseStore
                val lessonId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("lessonId")
                        .orEmpty()
                // An empty lessonId is still passed to getLesson. A null result takes the
                // not-found branch.
                val course = store.getLesson(lessonId)
                if (course != null) {
                    // Both branches open with two startReplaceGroup calls and close with two endReplaceGroup() calls, one
                    // after the handler and one after the screen.
                    composerImpl.startReplaceGroup(-1143583133)
                    composerImpl.startReplaceGroup(1625680052)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    invokeComposable(composerImpl, 0) { LessonScreen(course, onBackAction as () -> Unit) }
                    composerImpl.endReplaceGroup()
                } else {
                    // This branch has its own outer key and its own inner key, so its remembered
                    // back handler is separate from the one in the found branch.
                    composerImpl.startReplaceGroup(-1143470603)
                    composerImpl.startReplaceGroup(1625684116)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The message is a fixed literal. Only onBackAction comes from the remembered
                    // slot.
                    invokeComposable(composerImpl, 6) { DetailScreens.NotFoundScreen("课程未找到", onBackAction as () -> Unit) }
                    composerImpl.endReplaceGroup()
                }
            }
            4 -> {
                val composerImpl = composer as Composer
                // The store lookup is the same as in route 3. The found case opens
                // app.course.ui2.ConversationScreen, written with its full name because the
                // imported ConversationScreen is the app.ui.chat one that route 11 draws.
                val store = composerImpl.consume(LocalCourseStore) as CourseStore
                val lessonId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("lessonId")
                        .orEmpty()
                val course = store.getLesson(lessonId)
                if (course != null) {
                    composerImpl.startReplaceGroup(-1142940813)
                    composerImpl.startReplaceGroup(1625701268)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    // Modifier here is the empty companion Modifier, so no layout modifiers are
                    // applied.
                    invokeComposable(composerImpl, 0) { app.course.ui2.ConversationScreen(course, onBackAction as () -> Unit, Modifier) }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1142812907)
                    composerImpl.startReplaceGroup(1625705332)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    invokeComposable(composerImpl, 6) { DetailScreens.NotFoundScreen("对话未找到", onBackAction as () -> Unit) }
                    composerImpl.endReplaceGroup()
                }
            }
            5 -> {
                // A missing videoId becomes an empty string, and VideoScreen is still drawn with
                // it.
                val videoId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("videoId")
                        .orEmpty()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1625717332)
                val navChanged = composerImpl.changed(navController)
                var onBack = composerImpl.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = { navController.popBackStack() }
                    composerImpl.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { DetailScreens.VideoScreen(videoId, onBackAction as () -> Unit) }
            }
            6 -> {
                val composerImpl = composer as Composer
                // Both handlers in this branch are checked against the same Composer.Empty value. Code 5 is
                // the selection handler and code 7 is the back handler.
                composerImpl.startReplaceGroup(-879701069)
                val selectChanged = composerImpl.changed(navController)
                var onSelect = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The selection handler, built with code 5, is kept for as long as navController
                // stays the same.
                if (selectChanged || onSelect === empty) {
                    onSelect = NavArgumentHandler(navController, 5)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-879697629)
                val backChanged = composerImpl.changed(navController)
                var onBack = composerImpl.rememberedValue()
                if (backChanged || onBack === empty) {
                    onBack = { navController.navigate("course/achievements") }
                    composerImpl.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { CourseListScreen(onSelectAction as (String) -> Unit, onBackAction as () -> Unit) }
            }
            7 -> {
                val composerImpl = composer as Composer
                val store = composerImpl.consume(LocalCourseStore) as CourseStore
                val lessonId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("lessonId")
                        .orEmpty()
                // getLesson is called on every pass through this branch. The first pass that finds
                // the lesson moves the route from the refresh branch to LessonScreen, under a
                // different outer key.
                val course = store.getLesson(lessonId)
                if (course != null) {
                    composerImpl.startReplaceGroup(-1500353815)
                    composerImpl.startReplaceGroup(-879680658)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    invokeComposable(composerImpl, 0) { LessonScreen(course, onBackAction as () -> Unit) }
                    composerImpl.endReplaceGroup()
                } else {
                    // Unlike routes 3 and 4, a missing lesson draws no not-found screen here.
                    // Instead, lessonId and a RefreshSuspendFunction are passed to LaunchedEffect.
                    composerImpl.startReplaceGroup(-1500236201)
                    composerImpl.startReplaceGroup(-879671314)
                    val navChanged = composerImpl.changed(navController)
                    var refresh = composerImpl.rememberedValue()
                    if (navChanged || refresh === Composer.Empty) {
                        // RefreshSuspendFunction is built with navController and null. It is
                        // stored so that LaunchedEffect keeps receiving the same object until
                        // navController changes.
                        refresh = RefreshSuspendFunction(navController, null)
                        composerImpl.updateRememberedValue(refresh)
                    }
                    // A suspend CoroutineScope.() -> Unit value is a two-parameter function at
                    // runtime, the receiver plus the continuation, which is why the stored handler
                    // is cast to Function2 first.
                    val refreshAction = refresh as Function2<*, *, *>
                    composerImpl.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    invokeComposable(composerImpl, 0) { LaunchedEffect(lessonId, refreshAction as suspend CoroutineScope.() -> Unit) }
                    composerImpl.endReplaceGroup()
                }
            }
            // Only the selection handler depends on navController. The first ListScreen argument
            // is passed as null.
            8 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1394539057)
                val navChanged = composerImpl.changed(navController)
                var onSelect = composerImpl.rememberedValue()
                if (navChanged || onSelect === Composer.Empty) {
                    // The handler code here is 7, so it is a different NavArgumentHandler from
                    // route 6's code 5, even though both capture the same navController.
                    onSelect = NavArgumentHandler(navController, 7)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function1<*, *>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { ListScreens.ListScreen(null, onSelectAction as (Any) -> Unit) }
            }
            9 -> {
                val composerImpl = composer as Composer
                val store = composerImpl.consume(LocalCourseStore) as CourseStore
                // kind is compared as a raw string. Only "vocab" picks the vocabulary list, and
                // any other value, including a missing one that becomes an empty string, is looked
                // up among the examples.
                val kind =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("kind").orEmpty()
                val lessonId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("lessonId") ?: ""
                val itemIndex =
                    (entry as NavBackStackEntry).arguments
                        ?.getInt("itemIndex") ?: 0
                // A null course makes detail null through the safe calls, and then this route
                // draws nothing.
                val course = store.getLesson(lessonId)
                val detail =
                    if (kind == "vocab") {
                        // Items are matched by the pair's first value, not by list position. With
                        // itemIndex 3 and pairs (1, a), (3, b), the result is VocabDetail(b,
                        // lessonId, 3); if nothing matches, the result is null.
                        course
                            ?.getVocabItemsInContentOrder()
                            ?.firstOrNull { it.first == itemIndex }
                            ?.let { VocabDetail(it.second, lessonId, itemIndex) }
                    } else {
                        course
                            ?.getExampleItemsInContentOrder()
                            ?.firstOrNull { it.first == itemIndex }
                            ?.let { ExampleDetail(it.second, lessonId, itemIndex) }
                    }
                if (detail != null) {
                    composerImpl.startReplaceGroup(-1394492313)
                    val rememberedValue = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // dialogState is checked only against Composer.Empty, never against navController. Once
                    // stored, it is kept for as long as rememberedValue() returns it.
                    val dialogState =
                        (if (rememberedValue === empty) {
                            // With structuralEqualityPolicy, assigning a value equal to the
                            // current one does not count as a change, so it does not trigger
                            // recomposition.
                            val mutableStateOfStructural = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                            composerImpl.updateRememberedValue(mutableStateOfStructural)
                            mutableStateOfStructural
                        } else {
                            rememberedValue
                        }) as MutableState<Any?>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1394486828)
                    val navChanged = composerImpl.changed(navController)
                    var onBack = composerImpl.rememberedValue()
                    if (navChanged || onBack === empty) {
                        onBack = { navController.popBackStack() }
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1394484565)
                    var onAction = composerImpl.rememberedValue()
                    // onAction captures dialogState alone, so it has no navController check and is
                    // built only when rememberedValue() returns Composer.Empty.
                    if (onAction === empty) {
                        // ActionLambda2 receives the state holder with code 1, and
                        // ItemDetailScreen receives it as a four-argument feedback callback.
                        onAction = ActionLambda2(dialogState, 1)
                        composerImpl.updateRememberedValue(onAction)
                    }
                    composerImpl.endReplaceGroup()
                    // The detail screen is composed first, so the dialog below, when present,
                    // follows it in the same pass.
                    invokeComposable(composerImpl, 0) { StudyItemViews.ItemDetailScreen(
                        detail,
                        onBackAction as () -> Unit,
                        null,
                        onAction as (FeedbackContext, String, String, String?) -> Unit,
                    ) }
                    // Reading dialogState.value during composition subscribes this scope, so a
                    // later write causes recomposition and the dialog appears or disappears. The
                    // cast throws if the stored value is not a FeedbackPayload.
                    val stateValue = dialogState.value as FeedbackPayload?
                    if (stateValue != null) {
                        // This group exists only while a payload is present. When it leaves the
                        // composition, its remembered onDismiss is dropped, and it is rebuilt the
                        // next time the dialog opens.
                        composerImpl.startReplaceGroup(-1399317043)
                        var onDismiss = composerImpl.rememberedValue()
                        if (onDismiss === empty) {
                            // DelegateAction captures dialogState with code 7. Like onAction, it
                            // has no navController key.
                            onDismiss = DelegateAction(dialogState, 7)
                            composerImpl.updateRememberedValue(onDismiss)
                        }
                        composerImpl.endReplaceGroup()
                        // The dialog gets the payload's four fields in declaration order. item may
                        // be null.
                        invokeComposable(composerImpl, 0) { IntMath.FeedbackDialog(
                            stateValue.context,
                            stateValue.contextLabel,
                            stateValue.lessonId,
                            stateValue.item,
                            onDismiss as () -> Unit,
                            null,
                        ) }
                    }
                }
            }
            // The conversation handler built with code 10 is remembered. The NavRouteHandler with
            // code 9 is created inline on each pass.
            10 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1222040791)
                val navChanged = composerImpl.changed(navController)
                var onOpenConversation = composerImpl.rememberedValue()
                if (navChanged || onOpenConversation === Composer.Empty) {
                    onOpenConversation = NavArgumentHandler(navController, 10)
                    composerImpl.updateRememberedValue(onOpenConversation)
                }
                val onOpenConversationAction = onOpenConversation as Function1<*, *>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { ConversationListScreens.ConversationListScreen(null, NavRouteHandler(navController, 9), onOpenConversationAction as (Any) -> Unit) }
            }
            11 -> {
                // A missing conversationId becomes an empty string. The back handler is rebuilt
                // only when navController changes.
                val conversationId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("conversationId")
                        .orEmpty()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1222059397)
                val navChanged = composerImpl.changed(navController)
                var onBackToList = composerImpl.rememberedValue()
                if (navChanged || onBackToList === Composer.Empty) {
                    onBackToList = { navController.popBackStack() }
                    composerImpl.updateRememberedValue(onBackToList)
                }
                val onBackToListAction = onBackToList as Function0<*>
                composerImpl.endReplaceGroup()
                // This is the imported app.ui.chat.ConversationScreen, not the lesson-based one
                // that route 4 draws.
                invokeComposable(composerImpl, 0) { ConversationScreen(conversationId, onBackToListAction as () -> Unit, null) }
            }
            else -> {
                val conversationId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("conversationId")
                        .orEmpty()
                val messageId =
                    (entry as NavBackStackEntry).arguments
                        ?.getString("messageId")
                        .orEmpty()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1222082885)
                val navChanged = composerImpl.changed(navController)
                var onBack = composerImpl.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = { navController.popBackStack() }
                    composerImpl.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composerImpl.endReplaceGroup()
                invokeComposable(composerImpl, 0) { LessonMapper.MessageScreen(conversationId, messageId, onBackAction as () -> Unit, null) }
            }
        }
        // Unit is returned on every path, because the Function4 contract requires a value of type
        // Any?.
        return Unit
    }
}
