/*
 * Holds the exit dialog's two button labels as composable lambdas kept in an object, so the same
 * instances are reused on every recomposition. Each lambda draws its localized string with
 * whatever style and color the caller passes in.
 */
package confirmation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import ru.obterel.android.R

internal object ExitProfileDialogLambdas {
    val confirmLabelLambda: @Composable (TextStyle, Color) -> Unit = { style, color ->
        Text(
            text = stringResource(R.string.exit_profile_dialog_logout_button_text),
            color = color,
            style = style
        )
    }

    val cancelLabelLambda: @Composable (TextStyle, Color) -> Unit = { style, color ->
        Text(
            text = stringResource(R.string.exit_profile_dialog_cancel_button_text),
            color = color,
            style = style
        )
    }
}
