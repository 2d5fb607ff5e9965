/*
 * Declares the commands that an order-details presenter sends to its screen through Moxy, which
 * records each call according to its strategy annotation. AddToEndSingleStrategy commands keep
 * only their latest call and replay it when a view reattaches, OneExecutionStateStrategy commands
 * run once, and SkipStrategy commands reach only an attached view.
 */
package order.view

import app.checkout3.DeliveryMode
import app.model.Order
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.OrderProductModel

interface OrderDetailsView : MvpView, LoadingView, BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderUpdated()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAdditionals(additionals: List<DeliveryMode>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderCanceled(
        orderId: Int,
        finalPrice: Float,
        contacts: String,
        isOrderCanceled: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderData(data: Order, map: List<OrderProductModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<OrderProductModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRating(orderId: Int, rating: Float)

    // The commands of FinishedOrderViewState: the view shows each through the method it stands for

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit() = showLoading()

    /**
     * Hands the flag to setLoading from the inherited loading interface, so the latest loading
     * state is replayed to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean) = setLoading(loading)

    /**
     * An error raised while no view is attached is dropped rather than shown later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(throwable: Throwable) = handleError(throwable)
}
