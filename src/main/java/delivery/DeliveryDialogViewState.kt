/*
 * Stands between the delivery dialog's presenter and its view: each DeliveryDialogView call
 * becomes a tagged command with a Moxy strategy instead of running on the view at once. Loading,
 * items, total price and button state go with AddToEndSingleStrategy, which in Moxy keeps the
 * latest such command for views that attach later. Messages, errors and closing go with
 * OneExecutionStateStrategy, so they reach a view once and are then dropped.
 */
package delivery

import app.ui.base.CommandViewState
import cart.AdditionalCartItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана DeliveryDialogView: команды презентера, повторяемые view по их стратегиям
 */
class DeliveryDialogViewState : CommandViewState<DeliveryDialogView>(), DeliveryDialogView {

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * formatArgs is spread back into a vararg, so the view receives the separate arguments rather
     * than one array.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun closeWithSuccess() =
        command("closeWithSuccess", OneExecutionStateStrategy::class.java) { it.closeWithSuccess() }

    override fun showItems(items: List<AdditionalCartItem>) =
        command("showItems", AddToEndSingleStrategy::class.java) { it.showItems(items) }

    override fun showTotalPrice(totalPrice: Float) =
        command("showTotalPrice", AddToEndSingleStrategy::class.java) { it.showTotalPrice(totalPrice) }

    override fun setButtonEnabled(enable: Boolean) =
        command("setButtonEnabled", AddToEndSingleStrategy::class.java) { it.setButtonEnabled(enable) }
}
