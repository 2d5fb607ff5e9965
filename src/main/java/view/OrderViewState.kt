package view

import app.ui.base.CommandViewState
import androidx.annotation.StringRes
import app.checkout3.AppAction
import app.checkout3.DeliveryMode
import app.model.Order
import app.model.OsmRoute
import app.model.OsmRoute.Point2
import app.model.RouteResponse
import app.model.RouteResponse.RouteType
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.OrderProductModel

class OrderViewState : CommandViewState<OrderView>(), OrderView {

    override fun showLoading(value: Boolean) =
        command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(value) }

    override fun renderOrder(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean) =
        command("renderOrder", AddToEndSingleStrategy::class.java) { it.renderOrder(order, products, appRatePossible) }

    override fun renderGifts(products: List<OrderProductModel>) =
        command("renderGifts", AddToEndSingleStrategy::class.java) { it.renderGifts(products) }

    override fun renderStatuses(order: Order) =
        command("renderStatuses", AddToEndSingleStrategy::class.java) { it.renderStatuses(order) }

    override fun showCancelDialogFinishMessage(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean) =
        command("showCancelDialogFinishMessage", OneExecutionStateStrategy::class.java) { it.showCancelDialogFinishMessage(orderId, finalPrice, contacts, isOrderCanceled) }

    override fun showUpdateAppDialog() =
        command("showUpdateAppDialog", OneExecutionStateStrategy::class.java) { it.showUpdateAppDialog() }

    override fun showPushNotificationEnabled() =
        command("showPushNotificationEnabled", OneExecutionStateStrategy::class.java) { it.showPushNotificationEnabled() }

    override fun showNotification(notificationType: AppAction) =
        command("showNotification", AddToEndSingleStrategy::class.java) { it.showNotification(notificationType) }

    override fun updateAmountInfo(allDiscount: Float?, bonusesGained: Float?, order: Order) =
        command("updateAmountInfo", AddToEndSingleStrategy::class.java) { it.updateAmountInfo(allDiscount, bonusesGained, order) }

    override fun renderAdditionalProduct(products: List<DeliveryMode>) =
        command("renderAdditionalProduct", OneExecutionStateStrategy::class.java) { it.renderAdditionalProduct(products) }

    override fun navigateToTips(info: Order.TipsInfo, orderSum: Double?) =
        command("navigateToTips", OneExecutionStateStrategy::class.java) { it.navigateToTips(info, orderSum) }

    override fun showBrivoNoImage(hasImage: Boolean) =
        command("showBrivoNoImage", AddToEndSingleStrategy::class.java) { it.showBrivoNoImage(hasImage) }

    override fun cancelOrder() =
        command("cancelOrder", AddToEndSingleStrategy::class.java) { it.cancelOrder() }

    override fun setLoadingVisible(isShow: Boolean) =
        command("setLoadingVisible", AddToEndSingleStrategy::class.java) { it.setLoadingVisible(isShow) }

    override fun showRoute(route: OsmRoute, orders: List<OsmRoute.Point2>, type: RouteResponse.RouteType) =
        command("showRoute", AddToEndSingleStrategy::class.java) { it.showRoute(route, orders, type) }

    override fun showPointInfo(type: RouteResponse.RouteType, point: OsmRoute.Point2) =
        command("showPointInfo", AddToEndSingleStrategy::class.java) { it.showPointInfo(type, point) }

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

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }
}
