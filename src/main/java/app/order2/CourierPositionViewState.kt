/*
 * Turns each OrderView call the presenter makes into a command. It passes the method name as tag,
 * a Moxy strategy, and a lambda that makes the same call on a view. Lasting screen state uses
 * AddToEndSingle, so a view that attaches later gets the latest value again: loading, route, point
 * info, button state and delivery type. Messages, errors and finishOrder use OneExecution, so they
 * are shown once and not repeated when a view attaches again.
 */
package app.order2

import app.ui.base.CommandViewState
import androidx.annotation.StringRes
import app.model.OsmRoute
import app.model.RouteResponse
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class CourierPositionViewState : CommandViewState<OrderView>(), OrderView {

    override fun setLoadingVisible(isShow: Boolean) =
        command("setLoadingVisible", AddToEndSingleStrategy::class.java) { it.setLoadingVisible(isShow) }

    override fun showRoute(route: OsmRoute, orders: List<OsmRoute.Point2>, type: RouteResponse.RouteType) =
        command("showRoute", AddToEndSingleStrategy::class.java) { it.showRoute(route, orders, type) }

    override fun showPointInfo(type: RouteResponse.RouteType, point: OsmRoute.Point2) =
        command("showPointInfo", AddToEndSingleStrategy::class.java) { it.showPointInfo(type, point) }

    /**
     * OneExecution keeps a reattached view from finishing the order screen a second time.
     */
    override fun finishOrder() =
        command("finishOrder", OneExecutionStateStrategy::class.java) { it.finishOrder() }

    override fun setButtonEnabled(value: Boolean) =
        command("setButtonEnabled", AddToEndSingleStrategy::class.java) { it.setButtonEnabled(value) }

    override fun showDeliveryType(deliveryType: String?) =
        command("showDeliveryType", AddToEndSingleStrategy::class.java) { it.showDeliveryType(deliveryType) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    /**
     * The throwable goes to the view unchanged, and the view decides how to present it.
     */
    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }
}
