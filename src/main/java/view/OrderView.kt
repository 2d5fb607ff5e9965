/*
 * Declares the order screen's view commands, each with its Moxy strategy. Some commands have
 * default bodies. The map, cafe point, lost-route and exit calls go to the same object viewed as
 * app.order2.OrderView. The error calls go to BaseView's handlers, and the toolbar title does
 * nothing by default. The view must implement the rest.
 */
package view

import app.checkout3.AppAction
import app.checkout3.DeliveryMode
import app.model.Order
import app.model.OsmRoute
import app.model.OsmRoute.Point2
import app.model.RouteResponse.RouteType
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.OrderProductModel

/**
 * The current order screen (the commands of app.order.view.OrderViewState): the order, its statuses and prices,
 * and the cafe point, the map, the lost-route state and leaving the screen, which the screen's courier map
 * of [app.order2.OrderView] shows.
 */
interface OrderView : BaseView {

    /**
     * Casts on each access, so an implementation must also be an app.order2.OrderView or these
     * defaults throw ClassCastException.
     */
    private val courierMap get() = this as app.order2.OrderView

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCafeOnMap(type: RouteType, point: Point2) = courierMap.showPointInfo(type, point)

    /**
     * The flag goes to the map's button, where true enables it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLostPopUp(isShow: Boolean) = courierMap.setButtonEnabled(isShow)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(value: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderOrder(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderGifts(products: List<OrderProductModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMap(isShow: Boolean) = courierMap.setLoadingVisible(isShow)

    /**
     * Runs once, so a re-attached view does not finish the order again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit() = courierMap.finishOrder()

    /**
     * Does nothing by default; a view overrides it to show the title.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderToolbarTitle(title: String) = Unit

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderStatuses(order: Order)

    /**
     * SkipStrategy delivers the text only to a view attached at the time and does not keep it for
     * replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String?) = showErrorText(message)

    /**
     * One-shot, so the dialog is not shown again after re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelDialogFinishMessage(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUpdateAppDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPushNotificationEnabled()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotification(notificationType: AppAction)

    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable) = handleError(error)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAmountInfo(allDiscount: Float?, bonusesGained: Float?, order: Order)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun renderAdditionalProduct(products: List<DeliveryMode>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToTips(info: Order.TipsInfo, orderSum: Double?)

    /**
     * Kept as the latest command, so a re-attached view redraws the last route.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRoute(route: OsmRoute, orders: List<Point2>, type: RouteType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBrivoNoImage(hasImage: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun cancelOrder()
}
