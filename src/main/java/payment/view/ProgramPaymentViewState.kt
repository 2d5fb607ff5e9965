/*
 * Moxy view state of the program payment screen. Each method records its call as a command under
 * AddToEndSingleStrategy, which keeps only the latest call of that name for views that attach
 * later.
 */
package payment.view

import app.ui.base.CommandViewState
import app.model.BranoNex
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Состояние экрана ProgramPaymentView: команды презентера, повторяемые view по их стратегиям
 */
class ProgramPaymentViewState : CommandViewState<ProgramPaymentView>(), ProgramPaymentView {

    override fun showProgram(program: BranoNex) =
        command("showProgram", AddToEndSingleStrategy::class.java) { it.showProgram(program) }

    override fun showPaymentPercent(paymentPercent: Int) =
        command("showPaymentPercent", AddToEndSingleStrategy::class.java) { it.showPaymentPercent(paymentPercent) }
}
