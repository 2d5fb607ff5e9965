/*
 * Confirmation dialog built from the arguments that newInstance sets. It shows the address and a
 * title chosen by delivery mode, and reports the pressed button through the fragment result API.
 * Callers listen on REQUEST_KEY and read the Boolean under RESULT_KEY. Closing the dialog without
 * pressing a button sends no result.
 */
package modal

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obterel.android.R

/**
 * Asks whether the order goes to the shown address (or is picked up there); the answer is given back
 * as a fragment result: [RESULT_KEY] true when the address is right.
 */
class CheckAddressModal : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was created without newInstance, since there are then no
        // arguments.
        val args = requireArguments()
        // Blank parts are dropped before joining. For example, "Lenina" and "5" give "Lenina 5",
        // while "Lenina" and "" give "Lenina" with no trailing space.
        val address = listOf(args.getString(ARG_TITLE).orEmpty(), args.getString(ARG_NUMBER).orEmpty())
            .filter { it.isNotBlank() }
            .joinToString(separator = " ")
        // getBoolean defaults to false, so a missing flag chooses the delivery title.
        val title = if (args.getBoolean(ARG_IS_SELF_DELIVERY)) {
            R.string.check_address_modal_title_self
        } else {
            R.string.check_address_modal_title_delivery
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(address)
            .setPositiveButton(R.string.check_address_modal_confirm) { _, _ -> sendResult(true) }
            .setNegativeButton(R.string.check_address_modal_change) { _, _ -> sendResult(false) }
            .create()
    }

    /**
     * Positive button sends true and negative sends false; the fragment manager delivers it to
     * whoever listens on REQUEST_KEY.
     */
    private fun sendResult(isAddressRight: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to isAddressRight))
    }

    companion object {
        const val REQUEST_KEY = "ru.goulash.skyfood.CheckAddressModal.REQUEST_KEY"
        const val RESULT_KEY = "ru.goulash.skyfood.CheckAddressModal.RESULT_KEY"

        private const val ARG_TITLE = "ru.goulash.skyfood.CheckAddressModal.ARG_TITLE"
        private const val ARG_NUMBER = "ru.goulash.skyfood.CheckAddressModal.ARG_NUMBER"
        private const val ARG_IS_SELF_DELIVERY = "ru.goulash.skyfood.CheckAddressModal.ARG_IS_SELF_DELIVERY"

        fun newInstance(title: String, number: String, isSelfDelivery: Boolean): CheckAddressModal =
            CheckAddressModal().apply {
                // Values go into the arguments bundle so they survive recreation of the fragment,
                // which constructor parameters would not.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_NUMBER to number,
                    ARG_IS_SELF_DELIVERY to isSelfDelivery,
                )
            }
    }
}
