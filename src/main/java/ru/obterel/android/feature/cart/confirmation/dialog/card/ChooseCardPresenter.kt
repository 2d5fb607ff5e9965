/*
 * Keeps the card form's values across view re-creation, validates them with the card SDK and turns
 * them into a CardData for the fragment. The fragment's text listeners call the setters. submit
 * then either validates and encrypts the typed card with the public key, or returns the card by id
 * alone when cardId is set. setPublicKey must run before submit, because the cryptogram reads the
 * lateinit key. The total to pay is loaded once, on first attach.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.card

import callback.Callback
import javax.inject.Inject
import app.mapping.UserMapper
import app.model.CardData
import app.model.Cart
import moxy.InjectViewState
import moxy.MvpPresenter
import app.payment.view.PaymentCardView
import ru.quasavia.sdk.card.Card
import app.cart.usecase.LoadCartUseCase

@InjectViewState
class ChooseCardPresenter @Inject constructor(
    private val userMapper: UserMapper,
    private val getLastObtainedCartUseCase: LoadCartUseCase
) : MvpPresenter<PaymentCardView>() {

    private lateinit var publicKey: String

    /**
     * Null means the typed card is used; a non-null id makes submit skip both validation and the
     * cryptogram.
     */
    private var cardId: Int? = null
    private var cardHolder: String = ""
    private var cardNumber: String = ""
    private var cardCvv: String = ""
    private var cardExpiry: String = ""
    /**
     * Defaults to true and changes only when the checkbox is toggled.
     */
    private var saveCard: Boolean = true

    override fun attachView(view: PaymentCardView?) {
        super.attachView(view)
        // Runs on every attach, so a re-created view is refilled from the stored fields, in the
        // order number, holder, expiry, CVV that showCardDetails expects.
        viewState.showCardDetails(cardNumber, cardHolder, cardExpiry, cardCvv)
    }

    fun createCryptogram(cardNumber: String, expDate: String, cvv: String): String? {
        return Card.cardCryptogram(cardNumber, expDate, cvv, publicKey)
    }

    /**
     * возвращаем выбранную карту
     */
    fun returnCard(paymentCard: CardData) {
        viewState.showPaymentCard(userMapper.toPaymentCardModel(paymentCard))
    }

    /**
     * подгружаем сумму
     */
    fun loadTotalAmount() {
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(result: Cart) {
                // paymentPrice is converted to Float for the view's price formatting.
                viewState.showTotalAmount(result.paymentPrice.toFloat())
            }

            override fun onError(throwable: Throwable) {
                viewState.showGenericError()
            }
        }, null)
    }

    /**
     * валидация полей
     */
    fun validateInput(): Boolean = when {
        // Checks run in field order and stop at the first failure, so only one error shows at a
        // time. With an empty number and an empty holder, only the number error appears.
        cardNumber.isEmpty() -> {
            viewState.showCardState(CardFieldError.CardNumberError(isEmptyError = true))
            false
        }
        !Card.isValidNumber(cardNumber) -> {
            viewState.showCardState(CardFieldError.CardNumberError(isEmptyError = false))
            false
        }
        cardHolder.isEmpty() -> {
            viewState.showCardState(CardFieldError.CardHolderError())
            false
        }
        cardExpiry.isEmpty() -> {
            viewState.showCardState(CardFieldError.CardExpDateError(isEmptyError = true))
            false
        }
        // cardExpiry holds the masked text from the fragment, slash included.
        !Card.isValidExpDate(cardExpiry) -> {
            viewState.showCardState(CardFieldError.CardExpDateError(isEmptyError = false))
            false
        }
        cardCvv.isEmpty() -> {
            viewState.showCardState(CardFieldError.CardCvvError())
            false
        }
        else -> true
    }

    fun setCardCvv(cvv: String) {
        cardCvv = cvv
    }

    fun setCardHolder(cardHolder: String) {
        this.cardHolder = cardHolder
    }

    fun setCardExpiry(expiry: String) {
        cardExpiry = expiry
    }

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    fun setPublicKey(publicKey: String) {
        this.publicKey = publicKey
    }

    fun setSaveCard(saveCard: Boolean) {
        this.saveCard = saveCard
    }

    fun submit() {
        if (cardId == null) {
            val cardExpDate = cardExpiry
            if (validateInput()) {
                // The number, expiry and CVV are combined with the public key into a cryptogram.
                // Only the cryptogram, the holder and the save flag go into the returned CardData.
                val cryptogram = createCryptogram(this.cardNumber, cardExpDate, cardCvv)!!
                returnCard(CardData(cardHolder, cryptogram, saveCard))
            }
        } else {
            returnCard(CardData(cardId!!))
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTotalAmount()
    }
}
