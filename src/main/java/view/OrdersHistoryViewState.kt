package view

import app.ui.base.CommandViewState
import androidx.annotation.StringRes
import app.model.Order
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class OrdersHistoryViewState : CommandViewState<OrdersHistoryView>(), OrdersHistoryView {

    override fun setLoadMoreEnabled(isEnabled: Boolean) =
        command("setLoadMoreEnabled", AddToEndSingleStrategy::class.java) { it.setLoadMoreEnabled(isEnabled) }

    override fun navigateToCart() =
        command("navigateToCart", OneExecutionStateStrategy::class.java) { it.navigateToCart() }

    override fun setEmptyStateVisible(isVisible: Boolean) =
        command("setEmptyStateVisible", AddToEndSingleStrategy::class.java) { it.setEmptyStateVisible(isVisible) }

    override fun setCompletedOrders(orders: List<Order>) =
        command("setCompletedOrders", AddToEndSingleStrategy::class.java) { it.setCompletedOrders(orders) }

    override fun setActiveOrders(orders: List<Order>) =
        command("setActiveOrders", AddToEndSingleStrategy::class.java) { it.setActiveOrders(orders) }

    override fun setProgressVisible(isVisible: Boolean) =
        command("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(isVisible) }

    override fun setNextPageProgressVisible(isVisible: Boolean) =
        command("setNextPageProgressVisible", AddToEndSingleStrategy::class.java) { it.setNextPageProgressVisible(isVisible) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
