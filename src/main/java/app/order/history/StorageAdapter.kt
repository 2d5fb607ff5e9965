/*
 * Gives the orders history view a second set of method names: each is a default method that
 * forwards to one OrdersHistoryView method and carries a Moxy strategy. Under the AddToEndSingle
 * strategy, a reattached view gets the latest state. OneExecution calls run once, and Skip calls
 * reach only a view that is attached at the time.
 */
package app.order.history

import app.model.Order
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import view.OrdersHistoryView

/**
 * The orders history screen under the names of [OrdersHistoryViewState]'s commands: the view shows each through
 * the [OrdersHistoryView] method it stands for.
 */
interface StorageAdapter : OrdersHistoryView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addScrollListener(enabled: Boolean) = setLoadMoreEnabled(enabled)

    /**
     * Leaves the screen by calling navigateToCart.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit() = navigateToCart()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderEmpty(empty: Boolean) = setEmptyStateVisible(empty)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompletedOrders(orders: List<Order>) = setCompletedOrders(orders)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCurrentOrders(orders: List<Order>) = setActiveOrders(orders)

    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String?) = showErrorMessage(message)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean) = setProgressVisible(loading)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaginationProgress(loading: Boolean) = setNextPageProgressVisible(loading)

    /**
     * Forwards to the showError overload that takes a Throwable, not to the String one above.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable) = showError(error)
}
