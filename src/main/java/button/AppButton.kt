package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.goulash.button.ButtonDefaults
import ui.goulash.button.GoulashButton

/**
 * Button of the design system whose [text] is drawn with the text style and color of the button
 */
@Composable
fun AppButton(
    text: @Composable (TextStyle, Color) -> Unit,
    modifier: Modifier = Modifier,
    buttonColors: ButtonConfig.Colors = ButtonConfig.Colors.Default,
    style: ButtonConfig.ButtonStyle = ButtonConfig.ButtonStyle.PRIMARY,
    onClick: () -> Unit,
) {
    // The when is an expression over an enum, so adding a Colors value won't compile until it is
    // handled here.
    val colors = when (buttonColors) {
        ButtonConfig.Colors.Default -> ButtonDefaults.colors(style.style)
    }
    // The text slot gets the text style and color the button picks for its style.
    GoulashButton(
        modifier = modifier,
        style = style.style,
        colors = colors,
        onClick = onClick,
        content = text,
    )
}
