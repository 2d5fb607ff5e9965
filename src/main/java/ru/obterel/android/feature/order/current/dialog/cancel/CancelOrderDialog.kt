/*
 * A bottom sheet with two modes, chosen by the is-canceled argument. In the form mode the reason
 * radios drive the comment field. The button sends orderId and the chosen reason to
 * CancelOrderDialogPresenter, which answers with showLoading and, on success, with
 * showOrderCanceled. showOrderCanceled switches the same views to the result mode: it fills the
 * price and contacts from the arguments and turns the button into a plain dismiss.
 */
package ru.obterel.android.feature.order.current.dialog.cancel

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.di.AppScreensInjector
import app.ui.base.viewBinding
import app.util.PriceFormatter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogCancelOrderBinding
import ru.obterel.android.view.base.BaseBottomSheet

/**
 * Cancels an order: the guest picks a reason (the last one with a comment of their own) and confirms.
 * Once the order is cancelled (or when opened for an already cancelled order) it shows the amount to be
 * returned and the restaurant's contacts.
 */
class CancelOrderDialog : BaseBottomSheet(), CancelOrderDialogView {

    @InjectPresenter
    lateinit var presenter: CancelOrderDialogPresenter

    override val layoutResId: Int = R.layout.dialog_cancel_order

    private val binding by viewBinding(DialogCancelOrderBinding::bind)

    /**
     * Read from the arguments on each access; Bundle.getInt gives 0 when the key is missing.
     */
    private val orderId: Int
        get() = requireArguments().getInt(ARG_ORDER_ID)

    @ProvidePresenter
    fun createPresenter(): CancelOrderDialogPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(AppScreensInjector::class.java).injectCancelOrder(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For an order that is already cancelled, the form listeners are never set, and
        // showOrderCanceled gives the button its dismiss action.
        if (requireArguments().getBoolean(ARG_IS_ORDER_CANCELED)) {
            showOrderCanceled()
            return
        }
        binding.firstText.isVisible = false
        binding.secondText.isVisible = false
        binding.firstInputLayout.isVisible = false
        // Only the fifth radio opens the comment field. Picking another radio hides the field
        // again, but nothing here clears its text.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.firstInputLayout.isVisible = checkedId == binding.fifthRadio.id
        }
        binding.button.setOnClickListener { presenter.cancelOrder(orderId, selectedReason()) }
    }

    /**
     * With the fifth radio checked, the typed comment is sent trimmed, so "  late  " becomes
     * "late". Otherwise the checked radio's label is sent. With nothing checked the id is -1,
     * findViewById finds no view, and an empty reason is sent.
     */
    private fun selectedReason(): String {
        val checkedId = binding.radioGroup.checkedRadioButtonId
        if (checkedId == binding.fifthRadio.id) {
            return binding.firstInputLayout.text?.toString().orEmpty().trim()
        }
        return binding.radioGroup.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
    }

    override fun showLoading(isLoading: Boolean) {
        binding.button.setLoading(isLoading)
    }

    override fun showOrderCanceled() {
        val arguments = requireArguments()
        binding.radioGroup.isVisible = false
        binding.firstInputLayout.isVisible = false
        binding.secondInputLayout.isVisible = false
        binding.firstText.isVisible = true
        // getFloat yields 0f if no price was passed.
        binding.firstText.text = PriceFormatter.format(arguments.getFloat(ARG_FINAL_PRICE))
        binding.secondText.isVisible = true
        binding.secondText.text = arguments.getString(ARG_CONTACTS).orEmpty()
        // Replacing the listener means a second tap closes the sheet instead of cancelling the
        // order again.
        binding.button.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_ORDER_ID = "ru.obterel.android.cancel_order.order_id"
        private const val ARG_FINAL_PRICE = "ru.obterel.android.cancel_order.final_price"
        private const val ARG_CONTACTS = "ru.obterel.android.cancel_order.contacts"
        private const val ARG_IS_ORDER_CANCELED = "ru.obterel.android.cancel_order.is_canceled"

        fun newInstance(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean): CancelOrderDialog =
            CancelOrderDialog().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_FINAL_PRICE to finalPrice,
                    ARG_CONTACTS to contacts,
                    ARG_IS_ORDER_CANCELED to isOrderCanceled
                )
            }
    }
}
