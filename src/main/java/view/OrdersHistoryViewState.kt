package view

import androidx.annotation.StringRes
import app.model.Order
import app.ui.base.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class OrdersHistoryViewState : MvpViewState<OrdersHistoryView>(), OrdersHistoryView {

    override fun setLoadMoreEnabled(isEnabled: Boolean) {
        val command = SetLoadMoreEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadMoreEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLoadMoreEnabledCommand(val isEnabled: Boolean) : ViewCommand<OrdersHistoryView>("setLoadMoreEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setLoadMoreEnabled(isEnabled)
        }
    }

    override fun navigateToCart() {
        val command = NavigateToCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigateToCart()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToCartCommand() : ViewCommand<OrdersHistoryView>("navigateToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.navigateToCart()
        }
    }

    override fun setEmptyStateVisible(isVisible: Boolean) {
        val command = SetEmptyStateVisibleCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEmptyStateVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetEmptyStateVisibleCommand(val isVisible: Boolean) : ViewCommand<OrdersHistoryView>("setEmptyStateVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setEmptyStateVisible(isVisible)
        }
    }

    override fun setCompletedOrders(orders: List<Order>) {
        val command = SetCompletedOrdersCommand(orders)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCompletedOrders(orders)
        }
        viewCommands.afterApply(command)
    }

    inner class SetCompletedOrdersCommand(val orders: List<Order>) : ViewCommand<OrdersHistoryView>("setCompletedOrders", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setCompletedOrders(orders)
        }
    }

    override fun setActiveOrders(orders: List<Order>) {
        val command = SetActiveOrdersCommand(orders)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setActiveOrders(orders)
        }
        viewCommands.afterApply(command)
    }

    inner class SetActiveOrdersCommand(val orders: List<Order>) : ViewCommand<OrdersHistoryView>("setActiveOrders", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setActiveOrders(orders)
        }
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val command = SetProgressVisibleCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setProgressVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetProgressVisibleCommand(val isVisible: Boolean) : ViewCommand<OrdersHistoryView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setProgressVisible(isVisible)
        }
    }

    override fun setNextPageProgressVisible(isVisible: Boolean) {
        val command = SetNextPageProgressVisibleCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNextPageProgressVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetNextPageProgressVisibleCommand(val isVisible: Boolean) : ViewCommand<OrdersHistoryView>("setNextPageProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.setNextPageProgressVisible(isVisible)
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

    inner class ShowMessageCommand(val message: Int) : ViewCommand<OrdersHistoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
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

    inner class ShowGenericErrorCommand() : ViewCommand<OrdersHistoryView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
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

    inner class ShowErrorTextCommand(val error: String?) : ViewCommand<OrdersHistoryView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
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

    inner class HandleErrorCommand(val e: Throwable) : ViewCommand<OrdersHistoryView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersHistoryView) {
            mvpView.handleError(e)
        }
    }
}
