/*
 * Records the calls a presenter makes on DeliveryView as Moxy commands, applies them to the
 * attached views, and keeps them as long as their strategies decide. Each view method builds its
 * own ViewCommand subclass that holds the call's arguments, then passes it to apply.
 * showDeliveryInfo uses AddToEndSingleStrategy, so its latest data replaces the previous one and
 * is kept for a view that attaches later. Close, messages and errors use OneExecutionStateStrategy
 * and reach a view once.
 */
package delivery

import app.catalog2.DeliveryClosestSelf
import app.model.Department
import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ui.delivery.DeliveryView

/**
 * Состояние диалога ближайшего самовывоза (DeliveryClosestSelfPresenter)
 */
class DeliveryViewState : MvpViewState<DeliveryView>(), DeliveryView {

    /**
     * beforeApply must come first so the strategy records the command. With no view attached the
     * method returns there, leaving the command queued for the next view. afterApply, which lets
     * the strategy drop a one-time command, runs only after every attached view has received it.
     */
    private fun apply(command: ViewCommand<DeliveryView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showDeliveryInfo(
        selfDelivery: DeliveryClosestSelf?,
        deliveryTime: Date?,
        deliveryAddress: String?,
        department: List<Department>,
        displayTimeZone: String?
    ) = apply(ShowDeliveryInfoCommand(selfDelivery, deliveryTime, deliveryAddress, department, displayTimeZone))

    override fun close() = apply(CloseCommand())

    override fun showMessage(message: Int) = apply(ShowMessageCommand(message))

    /**
     * The vararg arrives as an array, is stored in the command, and is spread again when the
     * command runs, so the view gets the arguments one by one.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) = apply(ShowFormattedMessageCommand(res, formatArgs))

    override fun showGenericError() = apply(ShowGenericErrorCommand())

    override fun showErrorText(error: String?) = apply(ShowErrorTextCommand(error))

    override fun handleError(e: Throwable) = apply(HandleErrorCommand(e))

    class ShowDeliveryInfoCommand(
        val selfDelivery: DeliveryClosestSelf?,
        val deliveryTime: Date?,
        val deliveryAddress: String?,
        val department: List<Department>,
        val displayTimeZone: String?
    ) : ViewCommand<DeliveryView>("showDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) =
            mvpView.showDeliveryInfo(selfDelivery, deliveryTime, deliveryAddress, department, displayTimeZone)
    }

    class CloseCommand : ViewCommand<DeliveryView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.close()
    }

    class ShowMessageCommand(val message: Int) :
        ViewCommand<DeliveryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.showMessage(message)
    }

    class ShowFormattedMessageCommand(val res: Int, val formatArgs: Array<out Any>) :
        ViewCommand<DeliveryView>("showFormattedMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.showFormattedMessage(res, *formatArgs)
    }

    class ShowGenericErrorCommand : ViewCommand<DeliveryView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.showGenericError()
    }

    class ShowErrorTextCommand(val error: String?) :
        ViewCommand<DeliveryView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.showErrorText(error)
    }

    class HandleErrorCommand(val e: Throwable) :
        ViewCommand<DeliveryView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryView) = mvpView.handleError(e)
    }
}
