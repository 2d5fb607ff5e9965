/*
 * Moxy view contract for a payment sheet: the amount-and-banknotes state is kept for a reattached
 * view, while the error and next-screen commands run once.
 */
package app.payment.view2

import app.ui.base.BaseView

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaymentSheetView : MvpView, BaseView {
    /**
     * AddToEndSingleStrategy keeps only the latest call, so a recreated view gets the newest
     * amount.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAmountAndBanknotes(amountClean: Float, banknotes: List<Int>?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNextScreen()
}
