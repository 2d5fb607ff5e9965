/*
 * Turns each AddressView call from the presenter into a command named after the method, and hands
 * it to the view through CommandViewState's command. Messages and errors carry Moxy's
 * OneExecutionStateStrategy, so they run once and are not replayed. The address list carries
 * AddToEndSingleStrategy, so only its latest call is kept for a view that attaches again.
 */
package app.address2

import app.ui.base.CommandViewState
import app.address.model.Address
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана AddressView: команды презентера, повторяемые view по их стратегиям
 */
class AddressViewState : CommandViewState<AddressView>(), AddressView {

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The spread passes formatArgs element by element; without it the whole array would arrive as
     * a single argument.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun showAddresses(addresses: List<Address>) =
        command("showAddresses", AddToEndSingleStrategy::class.java) { it.showAddresses(addresses) }
}
