/*
 * Defines confirmation dialogs for actions on saved addresses as enum constants. create() makes a
 * DialogFragment that stores only the constant's name in its arguments and looks the constant up
 * again when building the dialog, so title, button and keys survive the fragment being recreated.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obterel.android.R

/**
 * Диалоги подтверждения действий с сохранёнными адресами. Ответ приходит результатом фрагмента
 * с ключом запроса [requestKey]: true в [resultKey], если действие подтвердили
 */
enum class AddressDialogs(
    @StringRes val title: Int,
    @StringRes val confirm: Int,
    val requestKey: String,
    val resultKey: String
) {
    REMOVE_ADDRESS(
        R.string.remove_address_title,
        R.string.remove,
        "ru.goulash.skyfood.remove_address.request_key",
        "ru.goulash.skyfood.remove_address.result_key"
    );

    fun create(): DialogFragment = ConfirmationDialog().apply {
        arguments = bundleOf(ConfirmationDialog.ARG_DIALOG to name)
    }

    class ConfirmationDialog : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Without this argument, valueOf throws IllegalArgumentException, so the dialog must
            // come from create().
            val dialog = AddressDialogs.valueOf(requireArguments().getString(ARG_DIALOG).orEmpty())
            // Only the positive button posts a result, and it is always true; cancelling or
            // dismissing sends nothing, so listeners never see false.
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(dialog.title)
                .setPositiveButton(dialog.confirm) { _, _ ->
                    setFragmentResult(dialog.requestKey, bundleOf(dialog.resultKey to true))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        companion object {
            const val ARG_DIALOG = "AddressDialogs.ARG_DIALOG"
        }
    }
}
