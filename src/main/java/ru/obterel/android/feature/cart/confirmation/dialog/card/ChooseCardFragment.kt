/*
 * Shows a bottom sheet where the user types a new payment card, and passes each change to
 * ChooseCardPresenter, which keeps the values and validates them. The presenter calls back through
 * PaymentCardView to show the amount to pay, restore typed details, flag a bad field, or hand back
 * the finished card. The finished card is published as a fragment result under a fixed key, and
 * the sheet then closes. The public key comes from the arguments set by newInstance and reaches
 * the presenter when Moxy asks for it.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.card

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.di.CartInjector
import formatting.CardNumberWatcher
import java.util.Locale
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.payment.view.PaymentCardView
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentChooseCardBinding
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.view.base.BaseBottomSheet
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import app.ui.base.viewBinding
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import app.util.PriceFormatter

class ChooseCardFragment : BaseBottomSheet(), PaymentCardView {

    @InjectPresenter
    lateinit var presenter: ChooseCardPresenter

    private val binding: FragmentChooseCardBinding by viewBinding(FragmentChooseCardBinding::bind)

    /**
     * Kept as a field so the expiry listener can read the formatted mask text.
     */
    private var cardNumberWatcher: MaskFormatWatcher? = null

    override val layoutResId: Int
        get() = R.layout.fragment_choose_card

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sheet can be hosted under either component, and the cart one is used when present.
        // Injection runs before super.onCreate so the presenter field is already set when
        // providePresenter is called.
        if (hasComponent(CartInjector::class.java)) {
            requireComponent(CartInjector::class.java).injectChooseCard(this)
        } else {
            requireComponent(AppScreensInjector::class.java).injectChooseCard(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * настроечка полей
     * а также отлавливаем ввод значений для дальнейшей валидации
     */
    private fun setupListeners() {
        // Despite its name, cvvInput holds the card number: its text feeds setCardNumber, and
        // showCardDetails fills it with the number.
        binding.cvvInput.addWatcher(CardNumberWatcher(10))
        binding.cvvInput.onTextChanged { text -> presenter.setCardNumber(text?.toString() ?: "") }

        // setImeHintLocales exists only from API 24; it asks the keyboard for an English layout
        // for the holder name.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.holderInput.setImeHintLocales(LocaleList(Locale.ENGLISH))
        }

        binding.holderInput.onTextChanged { text -> presenter.setCardHolder(text?.toString() ?: "") }

        // The pattern has four digit slots and a slash, so a complete expiry is five characters.
        // Once the mask is filled, it refuses further input.
        val mask = MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots("__/__"))
        mask.isForbidInputWhenFilled = true
        cardNumberWatcher = MaskFormatWatcher(mask)
        binding.expiryInput.addWatcher(cardNumberWatcher)
        binding.expiryInput.onTextChanged {
            // The presenter receives the masked text with the slash included, not the raw digits.
            presenter.setCardExpiry(cardNumberWatcher!!.mask.toString())
            // срок введён полностью - переходим к следующему полю
            if (cardNumberWatcher!!.mask.toString().length == 5) binding.numberInput.focusInput()
        }

        // numberInput carries the CVV: it feeds setCardCvv, and CVV errors are shown on it.
        binding.numberInput.onTextChanged { text -> presenter.setCardCvv(text?.toString() ?: "") }
        // This fires only on a change, so the presenter keeps its default until the box is
        // toggled.
        binding.saveCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.setSaveCard(isChecked) }
        binding.submitButton.setOnClickListener { presenter.submit() }
    }

    override fun showTotalAmount(totalAmountClean: Float) {
        binding.submitButton.text = getString(R.string.cart_pay, PriceFormatter.format(totalAmountClean))
    }

    override fun showPaymentCard(paymentCard: PaymentCardModel) {
        // The card model travels in a Bundle, so bundleOf accepts it only if PaymentCardModel is
        // Parcelable or Serializable.
        setFragmentResult(
            "ru.goulash.skyfood.CHOOSE_CARD_DIALOG",
            bundleOf("ru.goulash.skyfood.CHOOSE_CARD" to paymentCard)
        )
        dismiss()
    }

    @ProvidePresenter
    fun providePresenter(): ChooseCardPresenter {
        // Throws if the arguments are missing or lack the public key, so the fragment must be
        // built through newInstance or given that key.
        presenter.setPublicKey(requireArguments().getString("ru.goulash.skyfood.extra.PUBLIC_KEY")!!)
        return presenter
    }

    override fun showCardDetails(cardNumber: String, cardHolder: String, cardMonthYear: String, cardCvv: String) = with(binding) {
        cvvInput.setText(cardNumber)
        holderInput.setText(cardHolder)
        expiryInput.setText(cardMonthYear)
        numberInput.setText(cardCvv)
    }

    override fun showCardState(state: CardFieldError) {
        // Expiry and number errors choose between the empty-field message and the bad-input
        // message by isEmptyError; holder and CVV errors have only the empty-field message.
        when (state) {
            is CardFieldError.CardCvvError -> {
                binding.numberInput.setTextError(getString(state.emptyFieldError))
                binding.numberInput.setErrorEnabled(true)
            }
            is CardFieldError.CardExpDateError -> {
                binding.expiryInput.setTextError(getString(if (state.isEmptyError) state.emptyFieldError else state.inputFieldError))
                binding.expiryInput.setErrorEnabled(true)
            }
            is CardFieldError.CardHolderError -> {
                binding.holderInput.setTextError(getString(state.emptyFieldError))
                binding.holderInput.setErrorEnabled(true)
            }
            is CardFieldError.CardNumberError -> {
                binding.cvvInput.setErrorEnabled(true)
                binding.cvvInput.setTextError(getString(if (state.isEmptyError) state.emptyFieldError else state.inputFieldError))
            }
        }
    }

    companion object {

        fun newInstance(publicKey: String, gateway: String): ChooseCardFragment {
            val bundle = Bundle()
            bundle.putString("ru.goulash.skyfood.extra.PUBLIC_KEY", publicKey)
            bundle.putString("ru.goulash.skyfood.extra.GATEWAY", gateway)
            return ChooseCardFragment().apply {
                arguments = bundle
            }
        }
    }
}
