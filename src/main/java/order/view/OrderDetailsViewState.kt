package order.view

import androidx.annotation.StringRes
import app.checkout3.DeliveryMode
import app.model.Order
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.OrderProductModel

class OrderDetailsViewState : MvpViewState<OrderDetailsView>(), OrderDetailsView {

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand() : ViewCommand<OrderDetailsView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showLoading()
        }
    }

    override fun showOrderUpdated() {
        val command = ShowOrderUpdatedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrderUpdated()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOrderUpdatedCommand() : ViewCommand<OrderDetailsView>("showOrderUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showOrderUpdated()
        }
    }

    override fun showAdditionals(additionals: List<DeliveryMode>) {
        val command = ShowAdditionalsCommand(additionals)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAdditionals(additionals)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAdditionalsCommand(val additionals: List<DeliveryMode>) : ViewCommand<OrderDetailsView>("showAdditionals", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showAdditionals(additionals)
        }
    }

    override fun showOrderCanceled(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean) {
        val command = ShowOrderCanceledCommand(orderId, finalPrice, contacts, isOrderCanceled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrderCanceled(orderId, finalPrice, contacts, isOrderCanceled)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOrderCanceledCommand(val orderId: Int, val finalPrice: Float, val contacts: String, val isOrderCanceled: Boolean) : ViewCommand<OrderDetailsView>("showOrderCanceled", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showOrderCanceled(orderId, finalPrice, contacts, isOrderCanceled)
        }
    }

    override fun showOrderData(data: Order, map: List<OrderProductModel>) {
        val command = ShowOrderDataCommand(data, map)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrderData(data, map)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOrderDataCommand(val data: Order, val map: List<OrderProductModel>) : ViewCommand<OrderDetailsView>("showOrderData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showOrderData(data, map)
        }
    }

    override fun showProducts(products: List<OrderProductModel>) {
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProducts(products)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProductsCommand(val products: List<OrderProductModel>) : ViewCommand<OrderDetailsView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showProducts(products)
        }
    }

    override fun showRating(orderId: Int, rating: Float) {
        val command = ShowRatingCommand(orderId, rating)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRating(orderId, rating)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRatingCommand(val orderId: Int, val rating: Float) : ViewCommand<OrderDetailsView>("showRating", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showRating(orderId, rating)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: Int) : ViewCommand<OrderDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showMessage(message)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<OrderDetailsView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showGenericError()
        }
    }

    override fun showErrorText(error: String?) {
        val command = ShowErrorTextCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorText(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorTextCommand(val error: String?) : ViewCommand<OrderDetailsView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showErrorText(error)
        }
    }

    override fun handleError(e: Throwable) {
        val command = HandleErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.handleError(e)
        }
        viewCommands.afterApply(command)
    }

    inner class HandleErrorCommand(val e: Throwable) : ViewCommand<OrderDetailsView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.handleError(e)
        }
    }

    override fun setLoading(value: Boolean) {
        val command = SetLoadingCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoading(value)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val value: Boolean) : ViewCommand<OrderDetailsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.setLoading(value)
        }
    }
}
