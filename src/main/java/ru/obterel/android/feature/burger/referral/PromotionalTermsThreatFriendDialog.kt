/*
 * Shows a bottom sheet with a fixed promo-code title, a caller-supplied description and a close
 * button, all drawn with Compose inside a view built in code. newInstance stores the description
 * in the fragment arguments. onCreateView reads it back while composing and hands it to
 * DialogContent. The close button in DialogContent calls dismiss to close the sheet. Create
 * instances through newInstance, because onCreateView expects those arguments to exist.
 */
package ru.obterel.android.feature.burger.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import button.ButtonStyle
import button.GoulashButton
import ru.obterel.android.R
import ru.obterel.android.view.base.BaseBottomSheet
import texts.ButtonTexts
import theme.LocalAppTheme

/**
 * Диалоговое окно с информацией об условиях промокода.
 *
 * Содержит блок [DialogContent]
 */
internal class PromotionalTermsThreatFriendDialog : BaseBottomSheet() {

    /**
     * No layout resource is given, because onCreateView below builds the view itself.
     */
    override val layoutResId: Nothing? get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree, so it
            // is released together with the view and not merely when it is detached from a window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // requireArguments throws if the fragment has no arguments, which newInstance
                // always sets. A missing description falls back to an empty string and leaves the
                // body text blank.
                DialogContent(
                    description = requireArguments().getString(ARG_DESCRIPTION, ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        )
                )
            }
        }
    }

    /**
     * Stacks the title, description and close button top-down, centred horizontally. The caller's
     * modifier supplies the full width and outer padding, while each child sets only its own width
     * and inner padding.
     */
    @Composable
    fun DialogContent(
        description: String,
        modifier: Modifier = Modifier,
    ) {
        val appTheme = LocalAppTheme.current
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Заголовок
            Text(
                text = stringResource(R.string.buy_promocode_title),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.text_ch),
                style = appTheme.titleBolder
            )
            Spacer(modifier = Modifier.height(38.dp))
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                color = colorResource(R.color.text_ch),
                style = appTheme.body
            )
            Spacer(modifier = Modifier.height(20.dp))
            GoulashButton(
                text = ButtonTexts.close,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonStyle.Size.Default,
                type = ButtonStyle.Type.PRIMARY
            ) {
                // Closing is the only action. Nothing is reported back to the code that opened the
                // sheet.
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_DESCRIPTION = "ru.goulash.skyfood.PromotinalTermsDialog.ARG_DESCRIPTION"

        fun newInstance(description: String): PromotionalTermsThreatFriendDialog {
            return PromotionalTermsThreatFriendDialog().apply {
                // Keeping the description in the arguments bundle lets the fragment framework
                // restore it when the dialog is recreated, for example after a configuration
                // change.
                arguments = bundleOf(ARG_DESCRIPTION to description)
            }
        }
    }
}
