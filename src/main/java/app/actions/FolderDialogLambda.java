/*
 * Renders fixed folder-screen labels and icons as composable content. Each shared instance holds a
 * kind, and invoke switches on it to emit one Material icon or text through MaterialCalls. Callers
 * pass the Composer and the changed flags as the two arguments. Every branch first tests those
 * flags so that an unchanged pass can skip its group; otherwise it draws its piece, and it always
 * returns Unit.
 */
package app.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CreateNewFolderKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.theme.ColorPalette;

/**
 * The eight preset instances cover every kind from 0 to 7. A new label needs its own constant and
 * its own branch in invoke; without the branch it lands in the default case.
 */
public final class FolderDialogLambda implements Function2<Object, Object, Object> {
    public static final FolderDialogLambda CREATE_FOLDER_TITLE = new FolderDialogLambda(0);
    public static final FolderDialogLambda JOIN_FOLDER_TITLE = new FolderDialogLambda(1);
    public static final FolderDialogLambda CREATE_FOLDER_HINT = new FolderDialogLambda(2);
    public static final FolderDialogLambda CREATE_FOLDER_TIP = new FolderDialogLambda(3);
    public static final FolderDialogLambda EXPAND_LOCATE_NAV = new FolderDialogLambda(4);
    public static final FolderDialogLambda CREATE_FOLDER_LABEL = new FolderDialogLambda(5);
    public static final FolderDialogLambda FOLDER_NAME_LABEL = new FolderDialogLambda(6);
    public static final FolderDialogLambda DELETE_FOLDER_TITLE = new FolderDialogLambda(7);
    /**
     * Chooses the branch in invoke; any value outside 0 to 6, including 7, renders the default
     * text.
     */
    public final int kind;

    public FolderDialogLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so any other argument types
     * fail with a ClassCastException. The skip test keeps only the low two bits of the flags: 2
     * and 6 both give 2 and may skip, while 3 gives 3 and always draws.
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
                    // Draws the filled CreateNewFolder icon with the fixed ColorPalette.iconTint;
                    // the string is the icon's content description, not visible text.
                    MaterialCalls.Icon(CreateNewFolderKt.getCreateNewFolder(Icons.Filled.INSTANCE), "新建文件夹", null, ColorPalette.iconTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 1, 2, 3, 5, 6 and the default make the same Text call and differ only
                    // in the string shown; the trailing ints are identical in each.
                    MaterialCalls.Text("加入文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialCalls.Text("请先新建文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialCalls.Text("先点击右上角的新建文件夹按钮。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 0, the menu icon takes its tint from the current theme: consume
                    // reads the LocalColorScheme value and onSurfaceVariant picks a colour from
                    // it, so the tint follows the enclosing theme.
                    ImageVector icon = MenuKt.getMenu(Icons.Filled.INSTANCE);
                    CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                    MaterialCalls.Icon(icon, "展开定位导航", null, MaterialCalls.onSurfaceVariant((ColorScheme) composer.consume(compositionLocal)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialCalls.Text("新建文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialCalls.Text("文件夹名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawn for kind 7, the DELETE_FOLDER_TITLE instance, and for any other kind
                    // not matched above.
                    MaterialCalls.Text("删除文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
