package app.actions;

import V.M1_2;
import V.i2_2;

import Y.W0_2;
import Y.Y0_2;

import app.course.PlayMode;
import app.course.feedback.VoiceRecorder;
import app.course.stepcards.ComposableSingletons;
import app.course.stepcards.RecordingController;
import app.folders.FoldersScreenKt;
import app.main.MainComposables;
import app.providers.StoreProviders;
import app.theme.ColorPalette;

import com.calnotro.huyu.HuyuApplication;

import java.util.List;

/**
 * Renders one folder-screen piece by kind from a single captured value. The captured type must
 * match the kind: a List for 0, a PlayMode for 1, the application object for 2, an M1_2 for 3, a
 * String for 4, and a VoiceRecorder otherwise. A mismatch fails with a ClassCastException inside
 * invoke.
 */
public final class FolderScreenLambda implements c6.d_2 {
    public final int kind;
    public final Object $captured;

    public FolderScreenLambda(Object captured, int kind) {
        this.kind = kind;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y.m_2 composer = (Y.m_2) obj;
                // Skips when the composer reports that nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    x0.f_2 deleteIcon = a.a_2.r0();
                    Y.q composerImpl = (Y.q) composer;
                    // V here is matched by p(false) below, and both run on every pass whichever
                    // color is chosen.
                    composerImpl.V(-811513739);
                    // A non-empty list gets deleteTint. An empty list gets the theme value s
                    // passed through r0.w_2.b with 0.38.
                    long color = !((List) this.$captured).isEmpty() ? ColorPalette.deleteTint : r0.w_2.b(((V.B_2) composerImpl.k(V.D_2.a)).s, 0.38f);
                    composerImpl.p(false);
                    V.i0_2.b(deleteIcon, "删除文件夹", null, color, composerImpl, 48, 4);
                }
                return P5.y_2.a;
            }
            case 1: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    PlayMode playMode = (PlayMode) this.$captured;
                    x0.f_2 icon;
                    // Any mode other than LOOP, including null, shows the shuffle icon and the
                    // "随机" label.
                    if (playMode != PlayMode.LOOP) {
                        // Built on first use and cached in a static field, so later calls reuse
                        // the same icon.
                        icon = y5.f_2.q;
                        if (icon == null) {
                            x0.e_2 vectorBuilder = new x0.e_2("Filled.Shuffle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            // Read for its class initialisation, as the icon builders do.
                            int defaultFillType = graphics.trim.G_2.a;
                            r0.Y_2 solidColor = new r0.Y_2(r0.w_2.b);
                            W0_2 pathBuilder = new W0_2(3);
                            pathBuilder.n(10.59f, 9.17f);
                            pathBuilder.l(5.41f, 4.0f);
                            pathBuilder.l(4.0f, 5.41f);
                            pathBuilder.m(5.17f, 5.17f);
                            pathBuilder.m(1.42f, -1.41f);
                            pathBuilder.f();
                            pathBuilder.n(14.5f, 4.0f);
                            pathBuilder.m(2.04f, 2.04f);
                            pathBuilder.l(4.0f, 18.59f);
                            pathBuilder.l(5.41f, 20.0f);
                            pathBuilder.l(17.96f, 7.46f);
                            pathBuilder.l(20.0f, 9.5f);
                            pathBuilder.l(20.0f, 4.0f);
                            pathBuilder.k(-5.5f);
                            pathBuilder.f();
                            pathBuilder.n(14.83f, 13.41f);
                            pathBuilder.m(-1.41f, 1.41f);
                            pathBuilder.m(3.13f, 3.13f);
                            pathBuilder.l(14.5f, 20.0f);
                            pathBuilder.l(20.0f, 20.0f);
                            pathBuilder.r(-5.5f);
                            pathBuilder.m(-2.04f, 2.04f);
                            pathBuilder.m(-3.13f, -3.13f);
                            pathBuilder.f();
                            x0.e_2.a(vectorBuilder, pathBuilder.n, solidColor);
                            icon = vectorBuilder.b();
                            y5.f_2.q = icon;
                        }
                    } else {
                        // The repeat icon is cached in FoldersScreenKt in the same way, so both
                        // cached icons live outside this class.
                        icon = FoldersScreenKt.repeatIcon;
                        if (icon == null) {
                            x0.e_2 vectorBuilder = new x0.e_2("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            // Read for its class initialisation, as the icon builders do.
                            int defaultFillType = graphics.trim.G_2.a;
                            r0.Y_2 solidColor = new r0.Y_2(r0.w_2.b);
                            W0_2 pathBuilder = new W0_2(3);
                            pathBuilder.n(7.0f, 7.0f);
                            pathBuilder.k(10.0f);
                            pathBuilder.r(3.0f);
                            pathBuilder.m(4.0f, -4.0f);
                            pathBuilder.m(-4.0f, -4.0f);
                            pathBuilder.r(3.0f);
                            pathBuilder.l(5.0f, 5.0f);
                            pathBuilder.r(6.0f);
                            pathBuilder.k(2.0f);
                            pathBuilder.l(7.0f, 7.0f);
                            pathBuilder.f();
                            pathBuilder.n(17.0f, 17.0f);
                            pathBuilder.l(7.0f, 17.0f);
                            pathBuilder.r(-3.0f);
                            pathBuilder.m(-4.0f, 4.0f);
                            pathBuilder.m(4.0f, 4.0f);
                            pathBuilder.r(-3.0f);
                            pathBuilder.k(12.0f);
                            pathBuilder.r(-6.0f);
                            pathBuilder.k(-2.0f);
                            pathBuilder.r(4.0f);
                            pathBuilder.f();
                            x0.e_2.a(vectorBuilder, pathBuilder.n, solidColor);
                            icon = vectorBuilder.b();
                            FoldersScreenKt.repeatIcon = icon;
                        }
                    }
                    // The label is the icon's description. It must follow the same LOOP test as
                    // the icon choice above, or the two can disagree.
                    V.i0_2.b(icon, playMode == PlayMode.LOOP ? "循环" : "随机", androidx.compose.foundation.layout.c_2.m(k0.l.a, 16), ColorPalette.iconTint, composer, 3456, 0);
                }
                return P5.y_2.a;
            }
            case 2: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    // Hands the application's stores to everything under appContent. Each value is
                    // read with getValue, in the order listed, every time this branch runs.
                    HuyuApplication application = (HuyuApplication) this.$captured;
                    Y.d_2.b(new Y.q0_2[]{StoreProviders.localCourseStore.a(application.courseStore.getValue()), StoreProviders.localFavoritesStore.a(application.favoritesStore.getValue()), StoreProviders.localConversationStore.a(application.conversationStore.getValue()), StoreProviders.localAchievementStore.a(application.achievementStore.getValue()), StoreProviders.localVideoStore.a(application.videoStore.getValue()), StoreProviders.localVideoAnalysisStore.a(application.videoAnalysisStore.getValue()), StoreProviders.localStoreManager.a(application.storeManager.getValue()), StoreProviders.localProgressSync.a(application.progressSync.getValue()), StoreProviders.localSectionRepository.a(application.sectionRepository.getValue()), StoreProviders.localAnalytics.a(application.analytics.getValue())}, MainComposables.appContent, composer, 56);
                }
                return P5.y_2.a;
            }
            case 3: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    V.n0_2.h((M1_2) this.$captured, null, null, composer, 6);
                }
                return P5.y_2.a;
            }
            case 4: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    long fontSize = W6.b_2.k0(17);
                    X0.C_2 fontWeight = X0.C_2.B;
                    Y0_2 compositionLocal = V.D_2.a;
                    long textColor = ((V.B_2) ((Y.q) composer).k(compositionLocal)).q;
                    i2_2.b((String) this.$captured, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                }
                return P5.y_2.a;
            }
            default: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Y.q) composer).C()) {
                    ((Y.q) composer).P();
                } else {
                    Y.q composerImpl = (Y.q) composer;
                    composerImpl.V(-21562548);
                    VoiceRecorder recorder = (VoiceRecorder) this.$captured;
                    // h is checked against the captured recorder, so a different recorder leads to
                    // a new RecordingController of kind 2.
                    boolean changed = composerImpl.h(recorder);
                    Object remembered = composerImpl.L();
                    // Rebuilds the click handler only when the recorder changed or nothing was remembered yet.
                    if (changed || remembered == Y.l.a) {
                        remembered = new RecordingController(recorder, 2);
                        composerImpl.f0(remembered);
                    }
                    // The remembered slot holds that controller, which is cast back to the click
                    // callback here.
                    c6.a_2 onClick = (c6.a_2) remembered;
                    composerImpl.p(false);
                    V.n0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.iconButtonContent, composerImpl, 805306368, 510);
                }
                return P5.y_2.a;
            }
        }
    }
}
