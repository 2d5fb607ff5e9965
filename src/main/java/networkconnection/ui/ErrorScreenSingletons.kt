package networkconnection.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import ru.obterel.android.R

object ErrorScreenSingletons {
    // Button label content: the button text drawn with the style and color handed in by the button.
    @JvmField
    var textStyleLambda: @Composable (TextStyle, Color) -> Unit = { textStyle, color ->
        val description = stringResource(R.string.error_button_text)
        Text(text = description, color = color, style = textStyle)
    }

    /**
     * Returns the shared lambda itself, so every call yields the same instance, and reassigning
     * textStyleLambda changes what later callers get.
     */
    fun buttonContent(): @Composable (TextStyle, Color) -> Unit {
        return textStyleLambda
    }
}
