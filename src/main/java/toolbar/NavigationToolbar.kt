/*
 * Draws a one-row toolbar: an optional start icon, a title box that takes the remaining width, and
 * an optional trailing icon or logout label. Colors come from ThemeColors and text styles from
 * AppTypography's composable getters.
 */
package toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obterel.android.R
import theme.AppTypography
import theme.ThemeColors
import ui.composable.clickableWithoutRipple
import ui.toolbar.ToolbarState

/**
 * Toolbar on a [containerColor] background: a [navigationIcon] at the start, the title (centred if [middleAlignment])
 * and, when [onTrailingIconClick] is given, a trailing action at the end: the [trailingIcon], or the logout label.
 */
@Composable
fun NavigationToolbar(
    state: ToolbarState,
    modifier: Modifier = Modifier.fillMaxWidth(),
    containerColor: Color = ThemeColors.background(),
    middleAlignment: Boolean = false,
    @DrawableRes navigationIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    onNavigationIconClick: () -> Unit = {},
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // The background is applied before the vertical padding, so the 16dp above and below the
    // content is also filled with containerColor.
    Row(
        modifier = modifier
            .background(containerColor)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no navigation icon, the title starts only 8dp from the row's start edge.
        if (navigationIcon != null) {
            // clickable comes before padding, so the touch area includes the padding: 16 + 24 + 8
            // = 48dp wide.
            Icon(
                painter = painterResource(navigationIcon),
                contentDescription = "Toolbar navigation icon",
                modifier = Modifier
                    .clickableWithoutRipple(onNavigationIconClick)
                    .padding(start = 16.dp, end = 8.dp)
                    .size(24.dp),
                tint = ThemeColors.primaryContent(),
            )
        }
        // weight(1f) gives the title all the width the icons leave. A long title is then cut with
        // an ellipsis instead of pushing the trailing action off the row.
        Box(
            modifier = Modifier
                .weight(1.0f)
                .padding(horizontal = 8.dp),
            contentAlignment = if (middleAlignment) Alignment.Center else Alignment.CenterStart,
        ) {
            // Centering is relative to this box, not the whole row. With a 48dp start icon and no
            // trailing action, the title sits 24dp right of the row's centre.
            Text(
                text = state.title,
                color = ThemeColors.primaryContent(),
                style = AppTypography.title(),
                textAlign = if (middleAlignment) TextAlign.Center else TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Without a click handler nothing is drawn at the end, even if trailingIcon is set.
        if (onTrailingIconClick != null) {
            if (trailingIcon != null) {
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = "Toolbar trailing icon",
                    modifier = Modifier
                        .clickableWithoutRipple(onTrailingIconClick)
                        .padding(start = 8.dp, end = 16.dp)
                        .size(24.dp),
                    tint = ThemeColors.primaryContent(),
                )
            } else {
                // With a handler but no icon, the logout text is shown instead, in the secondary
                // color and the subtitle style.
                Text(
                    text = stringResource(R.string.exit_profile_dialog_logout_button_text),
                    modifier = Modifier
                        .clickableWithoutRipple(onTrailingIconClick)
                        .padding(start = 8.dp, end = 16.dp),
                    color = ThemeColors.secondaryContent(),
                    style = AppTypography.subtitle(),
                )
            }
        }
    }
}
