/*
 * Draws a rounded sort button with a filter icon and a sort label. Pressing it sends the caller
 * the opposite of the `enabled` flag it was given. The click lambda is remembered against both
 * `onClick` and `enabled`, so a new flag or callback rebuilds it and the value it sends stays
 * current.
 */
package feature.product.modifiers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nutrients.ui.SpacerHeight
import ru.obterel.android.R
import theme.LocalAppTheme
import ui.colors.primary.Primary
import ui.colors.primary.Secondary

// Reports the inverted state to the caller.
private fun toggleAndNotify(onClick: (Boolean) -> Unit, currentValue: Boolean) {
    // With currentValue true the callback receives false, and with false it receives true.
    onClick.invoke(!currentValue)
}


/**
 * `enabled` is only the value to invert; it is not passed on to `Button`.
 */
@Composable
fun ButtonSort(
    onClick: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only its `textStyle` is read, for the label.
    val appTheme = LocalAppTheme.current
    val iconColor = Primary
    // Without both keys the lambda would keep an old flag: after `enabled` turns true, a press
    // would still send true instead of false.
    val onClickAction: () -> Unit = remember(onClick, enabled) {
        { toggleAndNotify(onClick, enabled) }
    }

    // `buttonColors` takes its arguments by position here: `Secondary` is the container colour and
    // `iconColor` the content colour.
    Button(
        onClick = onClickAction,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            Secondary,
            iconColor
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = "ic_filter",
                        modifier = Modifier.size(16.dp),
                        tint = Primary
                    )
                    SpacerHeight(8.dp)
                    Text(
                        text = stringResource(R.string.sort),
                        color = Primary,
                        overflow = TextOverflow.Ellipsis,
                        style = appTheme.textStyle
                    )
                }
            )
        }
    )
}
