package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.goulash.button.GoulashButton as DesignSystemButton

/**
 * Button of the design system whose [text] is drawn with the text style and color of the button
 */
@Composable
fun GoulashButton(
    text: @Composable (TextStyle, Color) -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonStyle.Size = ButtonStyle.Size.Default,
    type: ButtonStyle.Type = ButtonStyle.Type.PRIMARY,
    onClick: () -> Unit,
) {
    // The design-system button passes its own text style and color to [text]. Size and type are
    // unwrapped into its enums here.
    DesignSystemButton(
        modifier = modifier,
        size = size.size,
        style = type.style,
        onClick = onClick,
        content = text,
    )
}
