/*
 * Draws one of two small composable pieces, picked by the kind fixed at construction: kind 0 shows
 * an edit icon and any other kind shows a sheet header with a fixed title. The two shared
 * instances are wrapped into ComposableLambdas by StartActionHolder and TranslateActionHolder, so
 * invoke receives the Composer first and an integer of changed flags second. Both branches first
 * try to skip the pass, and the icon branch keeps its vector in a static field so later passes
 * reuse it.
 */
package app.chat.ui;



import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.VectorKt;
import composehelpers.GraphicsCalls;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.course.feedback.CourseComposablesKt;

public final class TranslateActionLambda implements Function2<Object, Object, Object> {

    public static final TranslateActionLambda startInstance = new TranslateActionLambda(0);
    public static final TranslateActionLambda translateInstance = new TranslateActionLambda(1);
    /**
     * Selects the branch in invoke: 0 draws the icon and any other value draws the header;
     * startInstance uses 0 and translateInstance uses 1.
     */
    public final int kind;
    /** The Filled.Edit icon, built once by the translation tab's bar (kind 0). */
    private static ImageVector cachedEditIcon;

    public TranslateActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // When the low two bits of the second argument equal 2 and skipping is true, skipToGroupEnd()
                // is called and nothing is drawn this pass.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the Filled.Edit icon once and caches it.
                ImageVector editIcon = cachedEditIcon;
                // The vector is built only while the static field is still null, that is on the
                // first icon pass that is not skipped; the result is stored back so later passes
                // reuse the same ImageVector rather than rebuilding the path.
                if (editIcon == null) {
                    ImageVector.Builder vectorBuilder = GraphicsCalls.ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    Brush brush = GraphicsCalls.SolidColor(GraphicsCalls.Black);
                    PathBuilder pathBuilder = new PathBuilder();
                    // The first closed subpath traces the slanted body: from (3, 17.25) down to
                    // (3, 21), right 3.75 to (6.75, 21), up to (17.81, 9.94), back by (-3.75,
                    // -3.75) to (14.06, 6.19), then closed at the start.
                    pathBuilder.moveTo(3.0f, 17.25f);
                    pathBuilder.verticalLineTo(21.0f);
                    pathBuilder.horizontalLineToRelative(3.75f);
                    pathBuilder.lineTo(17.81f, 9.94f);
                    pathBuilder.lineToRelative(-3.75f, -3.75f);
                    pathBuilder.lineTo(3.0f, 17.25f);
                    pathBuilder.close();
                    // The second closed subpath is the small cap at the upper right: from (20.71,
                    // 7.04) it passes (20.71, 5.63), (18.37, 3.29), (16.96, 3.29), (15.13, 5.12)
                    // and (18.88, 8.87), and the last relative line returns exactly to its start.
                    pathBuilder.moveTo(20.71f, 7.04f);
                    pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.lineToRelative(-2.34f, -2.34f);
                    pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.lineToRelative(-1.83f, 1.83f);
                    pathBuilder.lineToRelative(3.75f, 3.75f);
                    pathBuilder.lineToRelative(1.83f, -1.83f);
                    pathBuilder.close();
                    GraphicsCalls.addPath(vectorBuilder, pathBuilder.getNodes(), brush);
                    editIcon = vectorBuilder.build();
                    cachedEditIcon = editIcon;
                }
                // The icon is drawn from the cached vector with a fixed label, and null and 0L
                // fill the next two arguments.
                MaterialCalls.Icon(editIcon, "开始新翻译", null, 0L, composer, 48, 12);
                return unit;
            // Kind 1 and any other value other than 0 land here and behave the same.
            default:
                // As in kind 0, a flags value of 6 gives 6 & 3 = 2 and may skip if the composer
                // allows it, while 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the title is set here, unlike TranslateDetailContent, which also fills the
                // third and fourth arguments of SheetHeader with composable lambdas.
                CourseComposablesKt.SheetHeader("翻译", null, null, null, composer, 6, 14);
                return unit;
        }
    }
}
