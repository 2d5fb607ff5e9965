/*
 * Records each call of the payment sheet view as a named command with a Moxy strategy and passes
 * it through CommandViewState.command to the attached views. Only the amount with its banknotes is
 * kept and replayed to views that attach later; messages, errors, the payment error and the move
 * to the next screen run once and are dropped.
 */
package app.payment.view2

import app.ui.base.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана PaymentSheetView: команды презентера, повторяемые view по их стратегиям
 */
class PaymentSheetViewState : CommandViewState<PaymentSheetView>(), PaymentSheetView {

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

    /**
     * The latest amount and banknote list, which may be null, is replayed to a recreated view.
     */
    override fun showAmountAndBanknotes(amountClean: Float, banknotes: List<Int>?) =
        command("showAmountAndBanknotes", AddToEndSingleStrategy::class.java) { it.showAmountAndBanknotes(amountClean, banknotes) }

    override fun showPaymentError() =
        command("showPaymentError", OneExecutionStateStrategy::class.java) { it.showPaymentError() }

    /**
     * One-shot, so recreating the view does not move to the next screen a second time.
     */
    override fun showNextScreen() =
        command("showNextScreen", OneExecutionStateStrategy::class.java) { it.showNextScreen() }
}
