package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import app.ui.base.CommandViewState
import app.model.Compensation
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана CompensationView: команды презентера, повторяемые view по их стратегиям
 */
class CompensationViewState : CommandViewState<CompensationView>(), CompensationView {

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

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

    override fun showCompensations(compensations: List<Compensation>, selectedId: Int?) =
        command("showCompensations", AddToEndSingleStrategy::class.java) { it.showCompensations(compensations, selectedId) }

    override fun close() =
        command("close", OneExecutionStateStrategy::class.java) { it.close() }
}
