/*
 * Draws the design-system button from a Size, a Style and ButtonColors taken from ButtonDefaults.
 * A Box holds the shape, background, border and click handling, and an inner Row lays out the
 * icons and content. While loading, the Row is made invisible but keeps its size, and a spinner is
 * drawn over it.
 */
package ui.goulash.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Button of the Goulash design system: a rounded container with optional leading and trailing icons,
 * a progress indicator while [loading], and the [content] drawn with the text style and color of the button.
 */
@Composable
fun GoulashButton(
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    pressed: Boolean = false,
    size: ButtonDefaults.Size = ButtonDefaults.Size.Medium,
    style: ButtonDefaults.Style = ButtonDefaults.Style.PRIMARY,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    tintIcons: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonDefaults.ButtonColors = ButtonDefaults.colors(style),
    fillWidth: Boolean = false,
    contentPadding: PaddingValues = size.contentPadding,
    onClick: (() -> Unit)? = null,
    content: @Composable (TextStyle, Color) -> Unit,
) {
    val shape = RoundedCornerShape(ButtonDefaults.CornerRadius)
    // Loading counts as enabled for colors, so a loading button keeps its normal look even when
    // enabled is false.
    val contentColor = colors.content(enabled || loading)
    var containerColor = colors.container(enabled || loading)
    // A pressed button darkens an opaque container by laying 10% black over it. Transparent
    // containers, which GHOST and CLEAR have by default, are left unchanged.
    if (pressed && containerColor != Color.Transparent) {
        containerColor = Color.Black.copy(alpha = 0.1f).compositeOver(containerColor)
    }
    // With tintIcons false, the icons keep their own colors.
    val iconFilter = if (tintIcons) ColorFilter.tint(contentColor) else null

    // defaultMinSize sets only a minimum height, so larger content can make the button taller.
    // clip comes before clickable, so the press ripple stays inside the rounded shape.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = size.height)
            .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier)
            .clip(shape)
            .background(containerColor, shape)
            .border(BorderStroke(1.dp, colors.borderColor), shape)
            .then(
                if (onClick != null) {
                    // Taps are disabled while loading, even though the colors stay in the enabled
                    // state.
                    Modifier.clickable(enabled = enabled && !loading, onClick = onClick)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Alpha 0, rather than removing the Row, keeps its measured size, so the button does not
        // shrink when the spinner replaces the content.
        Row(
            modifier = containerModifier
                .padding(contentPadding)
                .alpha(if (loading) 0f else 1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingIcon != null) {
                Image(painter = leadingIcon, contentDescription = null, modifier = Modifier.size(size.iconSize), colorFilter = iconFilter)
                // The 8dp gaps are added only next to an icon that is present.
                Spacer(Modifier.width(8.dp))
            }
            // The caller draws the label with the size's text style and the chosen content color,
            // as ButtonTexts.close does.
            content(size.textStyle, contentColor)
            if (trailingIcon != null) {
                Spacer(Modifier.width(8.dp))
                Image(painter = trailingIcon, contentDescription = null, modifier = Modifier.size(size.iconSize), colorFilter = iconFilter)
            }
        }
        if (loading) {
            // The spinner is sized like an icon and centred by the Box's content alignment.
            CircularProgressIndicator(
                modifier = Modifier.size(size.iconSize),
                color = contentColor,
                strokeWidth = 2.dp,
            )
        }
    }
}
