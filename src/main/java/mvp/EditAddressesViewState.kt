package mvp

import app.ui.base.CommandViewState
import app.model.Address
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError

/**
 * Состояние диалога редактирования адреса: команды презентера, повторяемые view по их стратегиям
 */
class EditAddressesViewState : CommandViewState<EditAddressesView>(), EditAddressesView {

    override fun closeWithResult(isAddressChanged: Boolean) =
        command("closeWithResult", OneExecutionStateStrategy::class.java) { it.closeWithResult(isAddressChanged) }

    override fun showAddress(address: Address) =
        command("showAddress", AddToEndSingleStrategy::class.java) { it.showAddress(address) }

    override fun showLoading(isLoading: Boolean) =
        command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(isLoading) }

    override fun showError(error: AddressError) =
        command("showError", OneExecutionStateStrategy::class.java) { it.showError(error) }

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
