/*
 * Draws several folder-screen widgets and also hosts app-level content. These are a delete icon
 * whose tint reflects whether a list is empty, a play-mode icon, a snackbar host, a title line and
 * a recording button. Another kind sets up CompositionLocals that expose the application's stores
 * to the main content. Each instance holds one kind and one captured value, and invoke casts that
 * value to the type its kind needs. Two vector icons are built lazily on first draw and kept in
 * static fields, one here and one in FoldersScreenKt, so later passes reuse them.
 */
package app.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.unit.TextUnitKt;
import composehelpers.ComposablesKt;
import composehelpers.GraphicsCalls;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.course.PlayMode;
import app.course.feedback.VoiceRecorder;
import app.course.stepcards.ComposableSingletons;
import app.course.stepcards.RecordingController;
import app.folders.FoldersScreenKt;
import app.main.MainComposables;
import app.providers.StoreProviders;
import app.theme.ColorPalette;
import app.store.AchievementStore;
import app.store.ConversationStore;
import app.store.CourseStore;
import app.store.FavoritesStore;
import app.store.ProgressSync;
import app.store.SoundPlayer;
import app.store.StoreManager;
import app.store.VideoAnalysisStore;
import app.store.VideoStore;
import app.feedback.ReviewAnalytics;

import com.calnotro.huyu.HuyuApplication;

import java.util.List;

/**
 * Renders one folder-screen piece by kind from a single captured value. The captured type must
 * match the kind: a List for 0, a PlayMode for 1, the application object for 2, a SnackbarHostState for 3, a
 * String for 4, and a VoiceRecorder otherwise. A mismatch fails with a ClassCastException inside
 * invoke.
 */
public final class FolderScreenLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the recording button.
     */
    public final int kind;
    public final Object $captured;
    /** The shuffle icon, built once by the play mode label (kind 1). */
    private static ImageVector shuffleIcon;

    public FolderScreenLambda(Object captured, int kind) {
        this.kind = kind;
        this.$captured = captured;
    }

    /**
     * The first argument is the Composer and the second is the changed flags as a Number. Every
     * branch runs the same skip test, in which only the low two bits count, so 2 or 6 can skip
     * while 1 or 3 always draws. Each branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports that nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is fetched outside the replace group; only the colour choice, which
                    // reads the colour scheme in the empty case, sits inside it.
                    ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    // startReplaceGroup here is matched by endReplaceGroup() below, and both run on every pass whichever
                    // color is chosen.
                    composer.startReplaceGroup(-811513739);
                    // A non-empty list gets deleteTint. An empty list gets the theme's onSurfaceVariant
                    // copied with alpha 0.38.
                    long color = !((List) this.$captured).isEmpty() ? ColorPalette.deleteTint : GraphicsCalls.copy(MaterialCalls.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f);
                    composer.endReplaceGroup();
                    // The description is fixed and only the tint changes with the list, so the
                    // icon is drawn whether or not the list has entries.
                    MaterialCalls.Icon(deleteIcon, "删除文件夹", null, color, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlayMode playMode = (PlayMode) this.$captured;
                    ImageVector icon;
                    // Only LOOP selects the repeat icon; every other PlayMode, and a null captured
                    // value, takes the shuffle branch.
                    if (playMode != PlayMode.LOOP) {
                        icon = shuffleIcon;
                        // Null means no shuffle icon has been built yet in this process. The first
                        // draw builds it and stores it in the static field, and later draws take
                        // the stored instance.
                        if (icon == null) {
                            // The four 24.0f values set the icon's size and viewport; every
                            // absolute point in the path below lies between 0 and 24.
                            ImageVector.Builder vectorBuilder = GraphicsCalls.ImageVectorBuilder("Filled.Shuffle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            // Read for its class initialisation, as the icon builders do.
                            int defaultFillType = VectorKt.getDefaultFillType();
                            // Paths are filled with solid black; the visible colour comes from the
                            // tint passed to Icon further down.
                            Brush solidColor = GraphicsCalls.SolidColor(GraphicsCalls.Black);
                            PathBuilder pathBuilder = new PathBuilder();
                            // Three closed subpaths, each started by moveTo and ended by close.
                            // Relative segments are offsets from the previous point, e.g.
                            // lineToRelative(5.17, 5.17) from (4.0, 5.41) reaches (9.17, 10.58).
                            pathBuilder.moveTo(10.59f, 9.17f);
                            pathBuilder.lineTo(5.41f, 4.0f);
                            pathBuilder.lineTo(4.0f, 5.41f);
                            pathBuilder.lineToRelative(5.17f, 5.17f);
                            pathBuilder.lineToRelative(1.42f, -1.41f);
                            pathBuilder.close();
                            pathBuilder.moveTo(14.5f, 4.0f);
                            pathBuilder.lineToRelative(2.04f, 2.04f);
                            pathBuilder.lineTo(4.0f, 18.59f);
                            pathBuilder.lineTo(5.41f, 20.0f);
                            pathBuilder.lineTo(17.96f, 7.46f);
                            pathBuilder.lineTo(20.0f, 9.5f);
                            pathBuilder.lineTo(20.0f, 4.0f);
                            // horizontalLineToRelative(-5.5) moves from (20.0, 4.0) back to (14.5,
                            // 4.0), the subpath's start, before close.
                            pathBuilder.horizontalLineToRelative(-5.5f);
                            pathBuilder.close();
                            pathBuilder.moveTo(14.83f, 13.41f);
                            pathBuilder.lineToRelative(-1.41f, 1.41f);
                            pathBuilder.lineToRelative(3.13f, 3.13f);
                            pathBuilder.lineTo(14.5f, 20.0f);
                            pathBuilder.lineTo(20.0f, 20.0f);
                            pathBuilder.verticalLineToRelative(-5.5f);
                            pathBuilder.lineToRelative(-2.04f, 2.04f);
                            pathBuilder.lineToRelative(-3.13f, -3.13f);
                            pathBuilder.close();
                            // Hands the accumulated nodes to the vector builder as one filled
                            // path; build then produces the icon, which is stored before use.
                            GraphicsCalls.addPath(vectorBuilder, pathBuilder.getNodes(), solidColor);
                            icon = vectorBuilder.build();
                            shuffleIcon = icon;
                        }
                    } else {
                        // The repeat icon is cached the same way, in FoldersScreenKt's repeatIcon
                        // rather than in this class.
                        icon = FoldersScreenKt.repeatIcon;
                        if (icon == null) {
                            ImageVector.Builder vectorBuilder = GraphicsCalls.ImageVectorBuilder("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            // Read for its class initialisation, as the icon builders do.
                            int defaultFillType = VectorKt.getDefaultFillType();
                            Brush solidColor = GraphicsCalls.SolidColor(GraphicsCalls.Black);
                            PathBuilder pathBuilder = new PathBuilder();
                            // Two closed subpaths: from (7, 7), horizontalLineToRelative(10)
                            // reaches (17, 7), and verticalLineToRelative(3) then reaches (17,
                            // 10).
                            pathBuilder.moveTo(7.0f, 7.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.lineToRelative(4.0f, -4.0f);
                            pathBuilder.lineToRelative(-4.0f, -4.0f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.lineTo(5.0f, 5.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.lineTo(7.0f, 7.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.0f, 17.0f);
                            pathBuilder.lineTo(7.0f, 17.0f);
                            pathBuilder.verticalLineToRelative(-3.0f);
                            pathBuilder.lineToRelative(-4.0f, 4.0f);
                            pathBuilder.lineToRelative(4.0f, 4.0f);
                            pathBuilder.verticalLineToRelative(-3.0f);
                            pathBuilder.horizontalLineToRelative(12.0f);
                            pathBuilder.verticalLineToRelative(-6.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(4.0f);
                            pathBuilder.close();
                            GraphicsCalls.addPath(vectorBuilder, pathBuilder.getNodes(), solidColor);
                            icon = vectorBuilder.build();
                            // Writes into FoldersScreenKt's field, so any other code that reads
                            // repeatIcon there sees this instance too.
                            FoldersScreenKt.repeatIcon = icon;
                        }
                    }
                    // The icon is shown at 16 dp with ColorPalette.iconTint. Its content
                    // description uses the same LOOP test as the icon, so LOOP gets 循环 and every
                    // other mode gets 随机.
                    MaterialCalls.Icon(icon, playMode == PlayMode.LOOP ? "循环" : "随机", ComposablesKt.sizeInDp(Modifier.Companion, 16), ColorPalette.iconTint, composer, 3456, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 expects the application object and reads its store fields to supply
                    // app-wide dependencies.
                    HuyuApplication application = (HuyuApplication) this.$captured;
                    // Binds ten StoreProviders locals, each to the getValue() of one application
                    // field, then composes MainComposables.appContent inside them so that content
                    // and its descendants can read the stores through those locals. The values are
                    // read again on every pass that is not skipped. localSectionRepository
                    // receives the sectionRepository value cast to SoundPlayer.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{StoreProviders.localCourseStore.provides((CourseStore) application.courseStore.getValue()), StoreProviders.localFavoritesStore.provides((FavoritesStore) application.favoritesStore.getValue()), StoreProviders.localConversationStore.provides((ConversationStore) application.conversationStore.getValue()), StoreProviders.localAchievementStore.provides((AchievementStore) application.achievementStore.getValue()), StoreProviders.localVideoStore.provides((VideoStore) application.videoStore.getValue()), StoreProviders.localVideoAnalysisStore.provides((VideoAnalysisStore) application.videoAnalysisStore.getValue()), StoreProviders.localStoreManager.provides((StoreManager) application.storeManager.getValue()), StoreProviders.localProgressSync.provides((ProgressSync) application.progressSync.getValue()), StoreProviders.localSectionRepository.provides((SoundPlayer) application.sectionRepository.getValue()), StoreProviders.localAnalytics.provides((ReviewAnalytics) application.analytics.getValue())}, MainComposables.appContent, composer, 56);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 hosts snackbars for the captured state and passes null for the two
                    // middle arguments.
                    MaterialCalls.SnackbarHost((SnackbarHostState) this.$captured, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title uses 17 sp, medium weight and the theme's onSurface colour, read
                    // from LocalColorScheme at draw time, so it follows the current theme.
                    long fontSize = TextUnitKt.getSp(17);
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                    long textColor = MaterialCalls.onSurface((ColorScheme) composer.consume(compositionLocal));
                    MaterialCalls.Text((String) this.$captured, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This replace group is closed by endReplaceGroup before TextButton, so the
                    // remembered handler lives in its own group.
                    composer.startReplaceGroup(-21562548);
                    VoiceRecorder recorder = (VoiceRecorder) this.$captured;
                    // changed compares the recorder with the one stored at this slot on the
                    // previous pass.
                    boolean changed = composer.changed(recorder);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the click handler only when the recorder changed or nothing was remembered yet.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // On the first pass the slot holds the empty marker, so a controller is
                        // built. A later pass with the same recorder reuses it, and a pass with a
                        // different recorder builds and stores a new one.
                        remembered = new RecordingController(recorder, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Clicks go to the remembered controller, so the handler instance stays the
                    // same between passes unless the recorder changes.
                    MaterialCalls.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
