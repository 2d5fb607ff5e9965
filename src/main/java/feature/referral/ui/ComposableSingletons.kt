/*
 * Holds a composable lambda that renders the promotional terms string resource, so the caller
 * chooses the text style and color at each place it is drawn.
 */
package feature.referral.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import ru.obterel.android.R

internal object ComposableSingletons {

    // Promotional terms text drawn with the caller's style and color
    val contentLambda: @Composable (TextStyle, Color) -> Unit = { style, themeColors ->
        Text(
            stringResource(R.string.legal_promotional_terms_desr),
            color = themeColors,
            style = style
        )
    }
}
