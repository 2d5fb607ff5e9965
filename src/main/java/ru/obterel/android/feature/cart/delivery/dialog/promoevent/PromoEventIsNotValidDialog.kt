/*
 * Shows a bottom sheet telling the user that a named promo event is not valid. Its content is
 * drawn with Compose rather than inflated from a layout resource. newInstance stores the event
 * name in the arguments. onCreateView then builds a ComposeView that hosts the BaseInfoDialog
 * composable. Its message puts the name in semibold between two string resources, and its dismiss
 * action closes this sheet.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import ru.obterel.android.R
import ru.obterel.android.view.base.BaseBottomSheet
import ru.obterel.android.view.base.BaseInfoDialog

class PromoEventIsNotValidDialog : BaseBottomSheet() {

    companion object {

        private const val PROMO_EVENT_NAME = "PromoEventIsNotValidDialog.PROMO_EVENT_NAME"

        fun newInstance(promoEventName: String): PromoEventIsNotValidDialog =
            PromoEventIsNotValidDialog().apply { arguments = bundleOf(PROMO_EVENT_NAME to promoEventName) }
    }

    /**
     * No layout resource is given because onCreateView builds the view itself.
     */
    override val layoutResId: Nothing? get() = null

    /**
     * The text comes from the Bundle's own string form, so it includes the stored event name.
     */
    fun argumentsDescription(): String = "PromoEventIsNotValidDialog with arguments: $arguments"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // This strategy releases the composition when the fragment's view is destroyed, even
            // if the fragment itself lives on, for example on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BaseInfoDialog.BaseInfoDialogCompose(
                    title = stringResource(id = R.string.promo_event_dialog_not_valid_title),
                    message = buildAnnotatedString {
                        append(stringResource(id = R.string.promo_event_dialog_not_valid_message_part1))
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            // Spaces on both sides keep the name apart from the two message parts.
                            // If the name is missing, only the two spaces are inserted.
                            append(" ${requireArguments().getString(PROMO_EVENT_NAME) ?: ""} ")
                        }
                        append(stringResource(R.string.promo_event_dialog_not_valid_message_part2))
                    },
                    dismissClick = this@PromoEventIsNotValidDialog::dismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    titleTopPadding = 24.dp,
                    messageTopPadding = 32.dp,
                    buttonTopPadding = 32.dp,
                )
            }
        }
    }
}
