package payment.view

import app.model.BranoNex
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Состояние экрана ProgramPaymentView: команды презентера, повторяемые view по их стратегиям
 */
class ProgramPaymentViewState : MvpViewState<ProgramPaymentView>(), ProgramPaymentView {

    private fun command(
        tag: String,
        strategy: Class<out StateStrategy>,
        action: (ProgramPaymentView) -> Unit
    ) {
        val command = object : ViewCommand<ProgramPaymentView>(tag, strategy) {
            override fun apply(mvpView: ProgramPaymentView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun showProgram(program: BranoNex) =
        command("showProgram", AddToEndSingleStrategy::class.java) { it.showProgram(program) }

    override fun showPaymentPercent(paymentPercent: Int) =
        command("showPaymentPercent", AddToEndSingleStrategy::class.java) { it.showPaymentPercent(paymentPercent) }
}
