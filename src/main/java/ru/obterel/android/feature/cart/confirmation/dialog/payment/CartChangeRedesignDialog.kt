/*
 * A bottom sheet that shows the cash amount due and one chip for each banknote suggested for it.
 * Tapping a chip or the options button sends a change value to CartChangePresenter and disables
 * the whole root view. The presenter then calls back: showAmountAndBanknotes fills the chips,
 * showPaymentError posts an empty fragment result that CartPaymentFragment listens for, and
 * showNextScreen dismisses the sheet.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.payment.view2.PaymentSheetView
import app.payment.view2.setViewEnabled
import app.di.CartInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogCartChangeRedesignBinding
import ru.obterel.android.view.base.BaseBottomSheet
import ru.obterel.android.view.component.design_system.GoulashTab
import app.ui.base.viewBinding
import util.BanknoteSuggester
import app.util.PriceFormatter
import kotlin.math.roundToInt

class CartChangeRedesignDialog : BaseBottomSheet(), PaymentSheetView {
    
    private val binding by viewBinding(DialogCartChangeRedesignBinding::bind)
    
    @InjectPresenter
    lateinit var presenter: CartChangePresenter

    companion object {
        fun create(): CartChangeRedesignDialog {
            return CartChangeRedesignDialog()
        }
    }
    
    /**
     * The tab passes its own display title to onClickEvent. The caller below ignores that argument
     * and sends the raw banknote value instead, so the formatted text never reaches the presenter.
     */
    private fun createBanknoteTab(
        title: String,
        onClickEvent: (String) -> Unit
    ): GoulashTab {
        return GoulashTab(requireContext()).apply {
            setText(title)
            tabSize = GoulashTab.TabSize.S
            setOnClickListener {
                onClickEvent(title)
                // Block further clicks once a change option has been chosen
                this@CartChangeRedesignDialog.binding.root.setViewEnabled(false)
            }
        }
    }

    private fun setupClickListeners() {
        // This button always selects change "0", which the presenter parses to 0 and caches.
        binding.cartChangeOptionsButton.setOnClickListener {
            presenter.selectChangeOption("0")
            binding.root.setViewEnabled(false)
        }
    }

    @ProvidePresenter
    fun providePresenter(): CartChangePresenter {
        return presenter
    }

    override val layoutResId: Int?
        get() = R.layout.dialog_cart_change_redesign

    override fun showAmountAndBanknotes(amountClean: Float, banknotes: List<Int>?) {
        // amountClean is formatted for display as given, while the banknote suggestions use a
        // rounded integer.
        binding.cartChangeOptionsPrice.text = PriceFormatter.formatPrice(amountClean)

        // For example, 349.6f rounds to 350, and 350 is what BanknoteSuggester works from.
        val intValue = amountClean.roundToInt()
        // banknotes is null when the presenter failed to load localization settings; it is passed
        // on unchanged.
        val suggestedBanknotes = BanknoteSuggester.suggestBanknotes(intValue, banknotes)
        // Chips are appended to the group, never cleared, so a second call would add a second set
        // after the first.
        suggestedBanknotes.forEach { value ->
            binding.kvasChipGroup.addView(
                createBanknoteTab(PriceFormatter.formatBanknote(value)) { it ->
                    presenter.selectChangeOption(value.toString())
                }
            )
        }
    }

    override fun showNextScreen() {
        dismiss()
    }

    override fun showPaymentError() {
        // The bundle is empty, so only the key carries meaning; it must equal the key
        // CartPaymentFragment registers its listener under.
        parentFragmentManager.setFragmentResult("ru.goulash.skyfoodCart.Change.REQUEST.KEY", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected dependencies are in place before
        // the base class's creation logic runs.
        requireComponent(CartInjector::class.java).injectCartChange(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
