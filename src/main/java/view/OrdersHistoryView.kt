/*
 * Declares the orders history screen's commands. Visibility flags and order lists are kept as the
 * latest state for re-attached views, and navigation to the cart runs once. The two error commands
 * forward to BaseView's handlers without being replayed.
 */
package view

import app.model.Order
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The orders history screen: the active and the completed orders, paged. */
interface OrdersHistoryView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadMoreEnabled(isEnabled: Boolean)

    /**
     * One-shot, so navigation does not repeat when the view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToCart()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyStateVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCompletedOrders(orders: List<Order>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActiveOrders(orders: List<Order>)

    /**
     * Forwards the text to showErrorText; a view may override this default.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showErrorMessage(message: String?) = showErrorText(message)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNextPageProgressVisible(isVisible: Boolean)

    /**
     * Passes the throwable to handleError.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(error: Throwable) = handleError(error)
}
