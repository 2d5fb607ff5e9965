package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import ru.obterel.android.R

/**
 * Common button labels, drawn with the text style and color the button gives
 */
object ButtonTexts {

    /** "Закрыть" */
    val close: @Composable (TextStyle, Color) -> Unit = { style, color ->
        Text(
            text = stringResource(R.string.home_bonuses_hint_close),
            color = color,
            style = style
        )
    }
}
