/*
 * Provides a two-argument composable body that takes a Composer and an int of change flags and
 * always returns Unit. The kind and section are fixed at construction and read on every call. All
 * branches share one check: when the flags allow skipping and the composer reports skipping, the
 * body is skipped to its group end and nothing is drawn. composerObj must be a Composer and
 * changedObj a Number, or the casts throw ClassCastException.
 */
package app.settings;




import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.main.TabScreens;
import composehelpers.MaterialCalls;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 passes the section's icon and title to MaterialCalls.Icon. kind 1 passes only the title to MaterialCalls.Text.
 * Any other kind, for example 2 or -1, shows content chosen by the section's ordinal.
 */
public final class SectionContent implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Its icon, title and ordinal are read anew on each invoke, never cached.
     */
    public final CreateIntentRequestCompanion section;

    public SectionContent(CreateIntentRequestCompanion section, int kind) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    // The body is skipped only when the low two bits of changedObj equal 2 and skipping
                    // holds. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always runs the
                    // body. skipping is never read otherwise.
                    if ((((Number) changedObj).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        CreateIntentRequestCompanion companion = this.section;
                        MaterialCalls.Icon(companion.icon, companion.title, null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Draws the title at 11 sp in normal weight, with the other style
                        // arguments passed as null or zero.
                        MaterialCalls.Text(this.section.title, null, 0L, TextUnitKt.getSp(11), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131030);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    // Same skip test as the other branches: flags 6 give 6 & 3 = 2 and may skip,
                    // while 5 gives 1 and always draws.
                    if ((((Number) changedObj).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Shows the content that belongs to the section's ordinal.
                        int ordinal = this.section.ordinal();
                        // Ordinal 0 shows CourseTab, 1 VocabularyTab, 2 FavoritesTab and 3
                        // TranslationTab. Each sits in its own replace group with a distinct key,
                        // so when the ordinal changes Compose replaces the content instead of
                        // reusing it.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // Any ordinal of 4 or more opens and closes an empty group
                                        // before throwing NoWhenBranchMatchedException. This keeps
                                        // start and end group calls balanced when the exception
                                        // leaves the composition.
                                        composer.startReplaceGroup(1652899345);
                                        composer.endReplaceGroup();
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    composer.startReplaceGroup(1652906976);
                                    TabScreens.TranslationTab(composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1652904965);
                                    TabScreens.FavoritesTab(composer, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(1652902913);
                                TabScreens.VocabularyTab(composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(1652900962);
                            TabScreens.CourseTab(composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
