/*
 * Moxy view contract for displaying a program and its payment percentage.
 */
package payment.view

import app.model.BranoNex
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProgramPaymentView : MvpView {
    /**
     * Only the latest call of each command is kept and replayed to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgram(program: BranoNex)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentPercent(paymentPercent: Int)
}
