/*
 * Draws a toolbar as a column: a row holding an optional start icon, a title box and an optional
 * end icon, then an optional subtitle line below it. The caller's presentation mode sets the
 * corner shape and drives the three padding helpers at the end of the file, so icons, title and
 * subtitle line up. Whether the start icon is shown (startIconRes set or forceStart) also decides
 * the title's insets and the subtitle's start offset. Title and subtitle taps both go to
 * onStartClick.
 */
package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icons.ToolbarIcons
import theme.ThemeColors
import theme.AppTypography
import ui.composable.clickableWithoutRipple
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState

@Composable
fun Toolbar(
    state: ToolbarState,
    modifier: Modifier = Modifier.fillMaxWidth(),
    startIconColor: Color = ThemeColors.primaryContent(),
    endIconColor: Color = ThemeColors.primaryContent(),
    titleColor: Color = ThemeColors.primaryContent(),
    titleStyle: TextStyle = AppTypography.title(),
    subtitleColor: Color = ThemeColors.secondaryContent(),
    subtitleStyle: TextStyle = AppTypography.subtitle(),
    presentationMode: PresentationMode = PresentationMode.DEFAULT,
    forceStart: Boolean = false,
    showIconSpacing: Boolean = true,
    defaultPadding: Dp = 8.dp,
    fillTitle: Boolean = true,
    startIconRes: Int? = null,
    endIconRes: Int? = null,
    onStartClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
) {
    val mode = presentationMode
    val startIcon = startIconRes
    val endIcon = endIconRes
    // Compact mode has square corners, otherwise only the top corners are rounded
    val shapedModifier = if (mode.isCompact()) {
        modifier.clip(RoundedCornerShape(0.dp))
    } else {
        val cornerRadius = 24.dp
        modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
    }
    // Background comes after the clip in the chain, so the color is drawn inside the rounded shape
    // instead of filling the square bounds.
    val backgroundModifier = shapedModifier.background(ThemeColors.background())
    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The start icon falls back to the default icon when only forced
            if (startIcon != null || forceStart) {
                // With forceStart and no resource, the default toolbar icon is drawn, so
                // forceStart alone still takes up the icon's space.
                val startIconId = startIcon ?: ToolbarIcons.DEFAULT_START_ICON
                Icon(
                    painter = painterResource(startIconId),
                    contentDescription = "Toolbar start icon",
                    modifier = Modifier
                        .clickableWithoutRipple(onStartClick)
                        .padding(
                            start = 16.dp,
                            top = contentTopPadding(mode),
                            end = 8.dp,
                            bottom = iconVerticalPadding(mode, state.subtitle.isEmpty(), defaultPadding),
                        )
                        .size(24.dp),
                    tint = startIconColor,
                )
            }
            // The title box takes all width left between the icons through weight(1f), unless
            // fillTitle is false and there is a title, in which case it only wraps its text. Its
            // bottom padding matches the icons' bottom padding when showIconSpacing is on, so row
            // heights agree.
            val titleBoxBase = (
                if (!fillTitle && state.title.isNotEmpty()) Modifier else Modifier.weight(1.0f)
                ).padding(
                    bottom = if (showIconSpacing) iconVerticalPadding(mode, state.subtitle.isEmpty(), defaultPadding) else 0.dp
                )
            // With no start icon the title supplies its own 16dp side insets; otherwise the icon
            // already holds the start spacing and the title sits 3dp higher than the icon's top
            // padding, e.g. 13dp against 16dp in compact mode.
            val titleBoxModifier = if (startIcon == null && !forceStart) {
                titleBoxBase.padding(start = 16.dp, top = contentTopPadding(mode), end = 16.dp)
            } else {
                titleBoxBase.padding(top = contentTopPadding(mode) - 3.dp)
            }
            Box(modifier = titleBoxModifier, contentAlignment = Alignment.CenterStart) {
                // Without any icon the title may wrap over several lines
                val titleMaxLines = if (startIcon == null && !forceStart && endIcon == null) Int.MAX_VALUE else 1
                // Tapping the title runs the same callback as the start icon.
                Text(
                    text = state.title,
                    modifier = Modifier.clickableWithoutRipple(onStartClick),
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    style = titleStyle,
                )
            }
            // Unlike the start icon, the end icon has no forced fallback and is drawn only when a
            // resource is given.
            if (endIcon != null) {
                Icon(
                    painter = painterResource(endIcon),
                    contentDescription = "Toolbar end icon",
                    modifier = Modifier
                        .clickableWithoutRipple(onEndClick)
                        .padding(
                            start = 16.dp,
                            top = contentTopPadding(mode),
                            end = 16.dp,
                            bottom = iconVerticalPadding(mode, state.subtitle.isEmpty(), defaultPadding),
                        )
                        .size(24.dp),
                    tint = endIconColor,
                )
            }
        }
        // The subtitle's 48dp start offset equals the start icon's 16dp start padding, 24dp size
        // and 8dp end padding, so the subtitle lines up under the title.
        if (state.subtitle.isNotEmpty()) {
            Text(
                text = state.subtitle,
                modifier = Modifier
                    .clickableWithoutRipple(onStartClick)
                    .padding(
                        start = if (startIcon == null && !forceStart) 16.dp else 48.dp,
                        end = 16.dp,
                        bottom = subtitleBottomPadding(mode),
                    ),
                color = subtitleColor,
                overflow = TextOverflow.Ellipsis,
                style = subtitleStyle,
            )
        }
    }
}

/** Full-screen toolbars are compact; the modal ones, drawn on a sheet, are not */
private fun PresentationMode.isCompact(): Boolean = this == PresentationMode.DEFAULT

/**
 * Sets the gap below the subtitle: 16dp in compact mode, 28dp in any other mode.
 */
fun subtitleBottomPadding(presentationMode: PresentationMode): Dp {
    return if (presentationMode.isCompact()) 16.dp else 28.dp
}

/**
 * Sets the bottom padding of icons and title. With no subtitle it is 16dp in compact mode or 28dp
 * otherwise. With a subtitle, the row uses defaultPadding (8dp unless the caller passes another
 * value), since the subtitle's own bottom padding closes the toolbar.
 */
fun iconVerticalPadding(presentationMode: PresentationMode, subtitleIsEmpty: Boolean, defaultPadding: Dp): Dp {
    return if (presentationMode.isCompact() && subtitleIsEmpty) 16.dp else if (subtitleIsEmpty) 28.dp else defaultPadding
}

/**
 * Sets the top padding for icons and title: 16dp in compact mode, 24dp in modal modes under the
 * rounded corners.
 */
fun contentTopPadding(presentationMode: PresentationMode): Dp {
    return if (presentationMode.isCompact()) 16.dp else 24.dp
}
