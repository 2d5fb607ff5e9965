/*
 * View contract for a delivery screen. AddToEndSingleStrategy keeps only the latest delivery info
 * call and replays it to a reattached view. Close runs once and is not replayed.
 */
package ui.delivery

import app.catalog2.DeliveryClosestSelf
import app.model.Department
import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView

interface DeliveryView : MvpView, BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDeliveryInfo(selfDelivery: DeliveryClosestSelf?, deliveryTime: Date?, deliveryAddress: String?, department: List<Department>, displayTimeZone: String?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun close()
}
