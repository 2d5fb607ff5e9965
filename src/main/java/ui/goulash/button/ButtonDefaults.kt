/*
 * Collects the fixed sizes, text styles and colors of the Goulash button. colors() turns a Style
 * into ButtonColors, whose container and content methods pick the enabled or the disabled color.
 * GoulashButton reads Size for its height, padding, icon size and text style.
 */
package ui.goulash.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes, styles and colors of the Goulash button
 */
object ButtonDefaults {

    /**
     * Height minus vertical padding leaves the content row 20dp for Small (36 − 16) and 24dp for
     * Medium and Large (48 − 24, 56 − 32), at least the icon size in each case.
     */
    enum class Size(
        val height: Dp,
        val contentPadding: PaddingValues,
        val iconSize: Dp,
        val textStyle: TextStyle,
    ) {
        Small(36.dp, PaddingValues(horizontal = 12.dp, vertical = 8.dp), 16.dp, TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)),
        Medium(48.dp, PaddingValues(horizontal = 16.dp, vertical = 12.dp), 20.dp, TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)),
        Large(56.dp, PaddingValues(horizontal = 24.dp, vertical = 16.dp), 24.dp, TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)),
    }

    enum class Style {
        PRIMARY,
        SECONDARY,
        GHOST,
        CLEAR,
    }

    val CornerRadius = 12.dp

    val PrimaryColor = Color(0xFFE30613)
    val OnPrimaryColor = Color.White
    val SecondaryColor = Color(0xFFF2F2F2)
    val OnSecondaryColor = Color(0xFF1A1A1A)
    val DisabledContainerColor = Color(0xFFEBEBEB)
    val DisabledContentColor = Color(0xFFBDBDBD)

    @Immutable
    data class ButtonColors(
        val containerColor: Color,
        val contentColor: Color,
        val borderColor: Color,
        val disabledContainerColor: Color,
        val disabledContentColor: Color,
    ) {
        // enabled picks between the normal and the disabled color; GoulashButton passes enabled ||
        // loading.
        fun container(enabled: Boolean): Color = if (enabled) containerColor else disabledContainerColor

        fun content(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
    }

    /**
     * Every default is derived from style, so passing only style sets all the colors, and any
     * single color can still be overridden. GHOST and CLEAR keep a transparent container when
     * disabled.
     */
    @Composable
    fun colors(
        style: Style = Style.PRIMARY,
        containerColor: Color = containerColorOf(style),
        contentColor: Color = contentColorOf(style),
        borderColor: Color = borderColorOf(style),
        disabledContainerColor: Color = if (style == Style.CLEAR || style == Style.GHOST) Color.Transparent else DisabledContainerColor,
        disabledContentColor: Color = DisabledContentColor,
    ): ButtonColors = ButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )

    /**
     * GHOST and CLEAR share a transparent container and differ in content color and border. GHOST
     * uses PrimaryColor text with a SecondaryColor border; CLEAR uses OnSecondaryColor text with a
     * transparent border.
     */
    fun containerColorOf(style: Style): Color = when (style) {
        Style.PRIMARY -> PrimaryColor
        Style.SECONDARY -> SecondaryColor
        Style.GHOST, Style.CLEAR -> Color.Transparent
    }

    fun contentColorOf(style: Style): Color = when (style) {
        Style.PRIMARY -> OnPrimaryColor
        Style.SECONDARY, Style.CLEAR -> OnSecondaryColor
        Style.GHOST -> PrimaryColor
    }

    fun borderColorOf(style: Style): Color = when (style) {
        Style.GHOST -> SecondaryColor
        else -> Color.Transparent
    }
}
