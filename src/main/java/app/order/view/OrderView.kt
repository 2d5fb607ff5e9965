/*
 * Moxy view contract for an order screen that combines loading, base and order view roles.
 * Commands with AddToEndSingle keep only their latest call and replay it when a view re-attaches.
 * OneExecution commands reach an attached view once and are then dropped, so a recreated screen
 * rebuilds from the replayed commands alone.
 */
package app.order.view

import app.checkout3.AppAction
import app.checkout3.DeliveryMode
import app.model.Order
import app.order.BaseOrderView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.OrderProductModel
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface OrderView : MvpView, LoadingView, BaseView, BaseOrderView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDiscounts(allDiscount: Float?, bonusesGained: Float?, order: Order)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddButtonVisible(isShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderInfo(info: Order.TipsInfo, orderSum: Double?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProducts(products: List<DeliveryMode>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderResult(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderDetails(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean)

    /**
     * This stays in the replayed state, so a recreated view shows the rating dialog again until
     * another showRatingDialog call replaces it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRatingDialog()

    /**
     * showLoading and hideProgress are both one-shot, so a re-attached view does not get its
     * progress indicator back from these calls.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotification(notificationType: AppAction)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderProducts(products: List<OrderProductModel>)
}
