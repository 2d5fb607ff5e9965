/*
 * Shows a title, a message and one dismiss button in a bottom sheet drawn with Compose.
 * newInstance stores the title and message in the arguments bundle. onCreateView reads them inside
 * setContent and passes them to BaseInfoDialogCompose, whose button calls dismiss(). Because
 * onCreateView is fully overridden, the null layoutResId never triggers inflation here.
 */
package ru.obterel.android.view.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import button.AppButton
import button.ButtonConfig
import app.nutrients.ui.SpacerHeight
import theme.LocalAppTypography
import ru.obterel.android.R

class BaseInfoDialog : BaseBottomSheet() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed rather than the
            // fragment's, so a recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A missing key becomes an empty string, but requireArguments throws
                // IllegalStateException if the instance was built without newInstance.
                val title = requireArguments().getString(ARG_TITLE).orEmpty()
                // The AnnotatedString carries no styling spans, so the message renders as plain
                // text.
                val message = AnnotatedString(requireArguments().getString(ARG_MESSAGE).orEmpty())
                BaseInfoDialogCompose(
                    title = title,
                    message = message,
                    dismissClick = { dismiss() },
                    buttonText = stringResource(R.string.button_ok),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }

    /**
     * Nothing? narrows the inherited Int? so that only null can be returned.
     */
    override val layoutResId: Nothing?
        get() {
            return null
        }

    /**
     * Interpolates the Bundle's toString output, or "null" when no arguments are set.
     */
    fun argumentsDescription(): String = "BaseInfoDialog with arguments: ${arguments}"

    companion object {
        /**
         * Kept private so newInstance is the only writer and onCreateView the only reader of these
         * keys.
         */
        private const val ARG_TITLE = "BaseInfoDialog.ARG_TITLE"
        private const val ARG_MESSAGE = "BaseInfoDialog.ARG_MESSAGE"

        fun newInstance(title: String, message: String): BaseInfoDialog {
            return BaseInfoDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message
                )
            }
        }

        /**
         * Public so other screens can reuse the layout. It stacks a spacer, title, spacer,
         * message, spacer and button, and the default gaps add up to 100 dp above the button (38 +
         * 38 + 24).
         */
        @Composable
        fun BaseInfoDialogCompose(
            title: String,
            message: AnnotatedString,
            dismissClick: () -> Unit,
            modifier: Modifier = Modifier,
            buttonText: String = stringResource(R.string.info_dialog_default_button),
            titleTopPadding: Dp = 38.dp,
            messageTopPadding: Dp = 38.dp,
            buttonTopPadding: Dp = 24.dp
        ) {
            val typography = LocalAppTypography.current
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SpacerHeight(titleTopPadding)
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.info_dialog_text_color),
                    style = typography.headline,
                )
                SpacerHeight(messageTopPadding)
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.info_dialog_text_color),
                    style = typography.body,
                )
                SpacerHeight(buttonTopPadding)
                // AppButton supplies the style and color to the label lambda, and the button fills
                // the width with 8 dp below it.
                AppButton(
                    { style, color ->
                        Text(text = buttonText, color = color, style = style)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    buttonColors = ButtonConfig.Colors.Default,
                    style = ButtonConfig.ButtonStyle.PRIMARY,
                    onClick = dismissClick
                )
            }
        }
    }
}
