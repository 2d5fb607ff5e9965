/*
 * Implements AddressesView by turning each call into a named command for CommandViewState, passing
 * along a Moxy strategy for that command. With AddToEndSingleStrategy, Moxy keeps only the latest
 * command of a name and replays it to views that attach later. With OneExecutionStateStrategy, the
 * command runs once and is not replayed.
 */
package addresses

import app.ui.base.CommandViewState
import app.addresses.AddressesView
import app.model.Address
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана сохранённых адресов: команды презентера, повторяемые view по их стратегиям
 */
class AddressesViewState : CommandViewState<AddressesView>(), AddressesView {

    /**
     * The empty state, the address list and the loading flag persist, so a recreated view shows
     * the latest of each again.
     */
    override fun showEmptyState() =
        command("showEmptyState", AddToEndSingleStrategy::class.java) { it.showEmptyState() }

    override fun showAddresses(addresses: List<Address>, updatePosition: Int?) =
        command("showAddresses", AddToEndSingleStrategy::class.java) { it.showAddresses(addresses, updatePosition) }

    /**
     * The selected position, messages and errors are one-off events, so a recreated view does not
     * receive them again.
     */
    override fun showSelectedPosition(position: Int) =
        command("showSelectedPosition", OneExecutionStateStrategy::class.java) { it.showSelectedPosition(position) }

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
}
