/*
 * Holds ready-made composable lambdas for toolbar buttons, each made by buttonIcon from one icon
 * and a spoken label. Each is created once as a field of the object, with its own fixed key passed
 * to composableLambdaInstance, so callers reuse the same instance rather than building a new
 * lambda on each composition.
 */
package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector

/** Contents of the toolbar text buttons of ScreenContentLambda (kinds 0 to 3) and FolderLabelLambda (kind 0). */
object ActionComposables {
    /**
     * Each field has a different key, so a new entry needs a key of its own.
     */
    @JvmField val kind0Icon: ComposableLambda = composableLambdaInstance(1094316561, false, buttonIcon(Icons.Filled.Add, "新建"))
    @JvmField val kind1Icon: ComposableLambda = composableLambdaInstance(-1394870190, false, buttonIcon(Icons.Filled.Edit, "编辑"))
    @JvmField val kind2Icon: ComposableLambda = composableLambdaInstance(401227571, false, buttonIcon(Icons.Filled.Share, "分享"))
    @JvmField val kind3Icon: ComposableLambda = composableLambdaInstance(-2097641196, false, buttonIcon(Icons.Filled.Delete, "删除"))
    @JvmField val submitIcon: ComposableLambda = composableLambdaInstance(-598316011, false, buttonIcon(Icons.AutoMirrored.Filled.Send, "发送"))
}

/**
 * Returns RowScope content so the icon can sit inside a button's row. The label becomes the icon's
 * content description, which accessibility services read aloud.
 */
private fun buttonIcon(icon: ImageVector, label: String): @Composable RowScope.() -> Unit = {
    Icon(icon, contentDescription = label)
}
