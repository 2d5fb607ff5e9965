/*
 * Records each call of the payment card view as a named command with a Moxy strategy and hands it
 * to CommandViewState.command, which delivers it to the attached views. Messages, errors, the card
 * and the card details are one-shot: the view runs them once and they are then dropped. The card
 * field state and the total amount use AddToEndSingleStrategy, so the latest one is kept and
 * replayed to a view that attaches later.
 */
package app.payment.view

import app.ui.base.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.feature.cart.confirmation.dialog.card.CardFieldError
import ru.obterel.android.model.PaymentCardModel

/**
 * Состояние экрана PaymentCardView: команды презентера, повторяемые view по их стратегиям
 */
class PaymentCardViewState : CommandViewState<PaymentCardView>(), PaymentCardView {

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun showPaymentCard(paymentCard: PaymentCardModel) =
        command("showPaymentCard", OneExecutionStateStrategy::class.java) { it.showPaymentCard(paymentCard) }

    /**
     * The field validation state is kept, so a recreated view shows the last one again.
     */
    override fun showCardState(state: CardFieldError) =
        command("showCardState", AddToEndSingleStrategy::class.java) { it.showCardState(state) }

    override fun showTotalAmount(totalAmountClean: Float) =
        command("showTotalAmount", AddToEndSingleStrategy::class.java) { it.showTotalAmount(totalAmountClean) }

    /**
     * Card details are one-shot, so a recreated view does not get them filled in again.
     */
    override fun showCardDetails(cardNumber: String, cardHolder: String, cardMonthYear: String, cardCvv: String) =
        command("showCardDetails", OneExecutionStateStrategy::class.java) { it.showCardDetails(cardNumber, cardHolder, cardMonthYear, cardCvv) }
}
