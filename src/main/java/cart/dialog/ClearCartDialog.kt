/*
 * Bottom sheet that asks whether to clear the cart. Both buttons post a Boolean under RESULT_KEY
 * to the fragment-result listener registered for REQUEST_KEY, then close the sheet. Closing the
 * sheet any other way posts no result.
 */
package cart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.base.viewBinding
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogClearCartBinding
import ru.obterel.android.view.base.BaseBottomSheet

/**
 * Подтверждение очистки корзины; ответ возвращается результатом фрагмента
 */
class ClearCartDialog : BaseBottomSheet() {

    private val binding by viewBinding(DialogClearCartBinding::bind)

    override val layoutResId: Int? get() = R.layout.dialog_clear_cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonOkClear.setOnClickListener { sendResult(true) }
        binding.buttonCancelClear.setOnClickListener { sendResult(false) }
    }

    /**
     * The result is posted before dismiss, so the answer reaches the listener even though the
     * sheet is leaving.
     */
    private fun sendResult(isConfirmed: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to isConfirmed))
        dismiss()
    }

    companion object {
        /**
         * The opening screen must listen on exactly this key, or it never receives the answer.
         */
        const val REQUEST_KEY = "ru.goulash.skyfood.request_key"
        const val RESULT_KEY = "result_key"

        fun newInstance(): ClearCartDialog = ClearCartDialog()
    }
}
