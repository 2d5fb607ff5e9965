/*
 * Moxy view contract for the payment card screen. Calls marked OneExecutionStateStrategy run once
 * and are not replayed when the view reattaches. Calls marked AddToEndSingleStrategy keep only
 * their latest call, so the current card state and total are restored.
 */
package app.payment.view

import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.cart.confirmation.dialog.card.CardFieldError
import ru.obterel.android.model.PaymentCardModel

interface PaymentCardView : MvpView, BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentCard(paymentCard: PaymentCardModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCardState(state: CardFieldError)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTotalAmount(totalAmountClean: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCardDetails(cardNumber: String, cardHolder: String, cardMonthYear: String, cardCvv: String)
}
