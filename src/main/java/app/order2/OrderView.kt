/*
 * Moxy view contract for an order screen showing a route, its points, loading, button state and
 * delivery type.
 */
package app.order2

import app.model.OsmRoute
import app.model.RouteResponse
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface OrderView : MvpView, BaseView, LoadingView {
    /**
     * AddToEndSingle keeps only the latest call per method and replays it when a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingVisible(isShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRoute(route: OsmRoute, orders: List<OsmRoute.Point2>, type: RouteResponse.RouteType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPointInfo(type: RouteResponse.RouteType, point: OsmRoute.Point2)

    /**
     * Runs once and is not replayed, so a recreated view will not finish again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishOrder()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonEnabled(value: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryType(deliveryType: String?)
}
