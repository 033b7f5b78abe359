/*
 * Shared Compose pieces for the course feedback sheet: thin wrappers around Material 3 and
 * foundation controls, plus color and shape helpers. The wrappers fix BrandPrimary, corner radii
 * and paddings, so callers pass only text, callbacks and enabled flags. The color helpers pick
 * light or dark values from the system dark-mode setting at composition time, and SectionDivider
 * draws with two of them. Nothing here holds state; every value comes from the caller on each
 * recomposition.
 */
@file:JvmName("CourseComposablesKt")
package app.course.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BorderDark
import theme.BorderLight
import theme.BrandPrimary
import theme.LabelDark
import theme.LabelLight

val cornerShape = RoundedCornerShape(12.dp)

@Composable
fun ToolbarIconButton(
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun SectionDivider(
    startPadding: Float = 16f,
) {
    // Modifier order matters: the background fills the full width before padding is applied. With
    // the default 16, the first 16 dp show only borderColor, and the 0.5 dp accentColor line
    // starts at 16 dp.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .background(borderColor())
            .padding(start = startPadding.dp),
        thickness = 0.5.dp,
        color = accentColor(),
    )
}

@Composable
fun TranslateButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    // When disabled, the text stays white and only the container drops to 40 % alpha of
    // BrandPrimary.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = cornerShape,
        colors = ButtonDefaults.textButtonColors(
            containerColor = BrandPrimary,
            contentColor = Color.White,
            disabledContainerColor = BrandPrimary.copy(alpha = 0.4f),
            disabledContentColor = Color.White,
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp),
    ) {
        Text(text = "翻译")
    }
}

/**
 * The default textStyle reads MaterialTheme.colorScheme, which works because a composable's
 * defaults are evaluated in composition; the placeholder takes its size and line height from
 * whatever style is passed.
 */
@Composable
fun CourseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean,
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    ),
) {
    // Background, then border, then padding: the 14 dp rounded surface and 1.5 dp border wrap the
    // whole box, and the field sits 14 dp in horizontally and 12 dp vertically.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(14.dp))
            .border(1.5.dp, BrandPrimary.copy(alpha = 0.26f), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = textStyle,
            maxLines = maxLines,
            minLines = minLines,
            cursorBrush = SolidColor(BrandPrimary),
        )
        // Placeholder drawn over the empty field
        if (value.isEmpty() && placeholder.isNotEmpty()) {
            // Both children align TopStart, so the placeholder overlaps the field's first line at
            // 60 % of onSurfaceVariant and vanishes once value has one character.
            Text(
                text = placeholder,
                style = textStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Container and scrolled container share the background color, so the bar keeps one color when
    // content scrolls beneath it.
    TopAppBar(
        title = { Text(text = title) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
        ),
    )
}



/**
 * These helpers read the system setting, not the app's MaterialTheme, so a forced light or dark
 * theme does not change them.
 */
@Composable
fun labelColor(): Color = if (isSystemInDarkTheme()) LabelDark else LabelLight

@Composable
fun borderColor(): Color = if (isSystemInDarkTheme()) BorderDark else BorderLight

@Composable
fun accentColor(): Color = if (isSystemInDarkTheme()) Color(0xA6545458) else Color(0x4D3C3C43)

/**
 * Example: roundedShape(true, false) gives 12 dp top-start and top-end corners with square bottom
 * corners; (false, false) gives a plain rectangle.
 */
fun roundedShape(topCorners: Boolean, bottomCorners: Boolean): RoundedCornerShape {
    val r = 12.dp
    val t = if (topCorners) r else 0.dp
    val b = if (bottomCorners) r else 0.dp
    return RoundedCornerShape(
        topStart = t,
        topEnd = t,
        bottomEnd = b,
        bottomStart = b,
    )
}
