/*
 * Shows a bottom sheet with two buttons and reports the user's answer to whoever listens on
 * REQUEST_KEY. The first button sends true under RESULT_KEY, the second sends false, and each then
 * closes the sheet. Listeners are attached in onViewCreated because binding only works once the
 * view exists.
 */
package app.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogSelectAddressBinding
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding

class SelectAddressDialog : BaseBottomSheet() {

    companion object Factory {

        /**
         * Callers register a fragment result listener on this key; the bundle carries a Boolean
         * under RESULT_KEY.
         */
        const val REQUEST_KEY = "ru.goulash.skyfood.SelectAddressDialog.request_key"
        const val RESULT_KEY = "result_key"

        fun create(): SelectAddressDialog {
            return SelectAddressDialog()
        }

    }

    val binding by viewBinding(DialogSelectAddressBinding::bind)

    override val layoutResId: Int? get() = R.layout.dialog_select_address

    private fun onConfirmClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to true
            )
        )
        // The result is set before dismissing, so the listener receives it even though the sheet
        // is closing.
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to false
            )
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.secondButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

}
