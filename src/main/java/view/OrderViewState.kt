package view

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
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.OrderProductModel

class OrderViewState : MvpViewState<OrderView>(), OrderView {

    override fun showLoading(value: Boolean) {
        val command = ShowLoadingCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(value)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val value: Boolean) : ViewCommand<OrderView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showLoading(value)
        }
    }

    override fun renderOrder(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean) {
        val command = RenderOrderCommand(order, products, appRatePossible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.renderOrder(order, products, appRatePossible)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderOrderCommand(val order: Order, val products: List<OrderProductModel>, val appRatePossible: Boolean) : ViewCommand<OrderView>("renderOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.renderOrder(order, products, appRatePossible)
        }
    }

    override fun renderGifts(products: List<OrderProductModel>) {
        val command = RenderGiftsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.renderGifts(products)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderGiftsCommand(val products: List<OrderProductModel>) : ViewCommand<OrderView>("renderGifts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.renderGifts(products)
        }
    }

    override fun renderStatuses(order: Order) {
        val command = RenderStatusesCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.renderStatuses(order)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderStatusesCommand(val order: Order) : ViewCommand<OrderView>("renderStatuses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.renderStatuses(order)
        }
    }

    override fun showCancelDialogFinishMessage(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean) {
        val command = ShowCancelDialogFinishMessageCommand(orderId, finalPrice, contacts, isOrderCanceled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCancelDialogFinishMessage(orderId, finalPrice, contacts, isOrderCanceled)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCancelDialogFinishMessageCommand(val orderId: Int, val finalPrice: Float, val contacts: String, val isOrderCanceled: Boolean) : ViewCommand<OrderView>("showCancelDialogFinishMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showCancelDialogFinishMessage(orderId, finalPrice, contacts, isOrderCanceled)
        }
    }

    override fun showUpdateAppDialog() {
        val command = ShowUpdateAppDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUpdateAppDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowUpdateAppDialogCommand() : ViewCommand<OrderView>("showUpdateAppDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showUpdateAppDialog()
        }
    }

    override fun showPushNotificationEnabled() {
        val command = ShowPushNotificationEnabledCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPushNotificationEnabled()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPushNotificationEnabledCommand() : ViewCommand<OrderView>("showPushNotificationEnabled", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showPushNotificationEnabled()
        }
    }

    override fun showNotification(notificationType: AppAction) {
        val command = ShowNotificationCommand(notificationType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNotification(notificationType)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowNotificationCommand(val notificationType: AppAction) : ViewCommand<OrderView>("showNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showNotification(notificationType)
        }
    }

    override fun updateAmountInfo(allDiscount: Float?, bonusesGained: Float?, order: Order) {
        val command = UpdateAmountInfoCommand(allDiscount, bonusesGained, order)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateAmountInfo(allDiscount, bonusesGained, order)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateAmountInfoCommand(val allDiscount: Float?, val bonusesGained: Float?, val order: Order) : ViewCommand<OrderView>("updateAmountInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.updateAmountInfo(allDiscount, bonusesGained, order)
        }
    }

    override fun renderAdditionalProduct(products: List<DeliveryMode>) {
        val command = RenderAdditionalProductCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.renderAdditionalProduct(products)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderAdditionalProductCommand(val products: List<DeliveryMode>) : ViewCommand<OrderView>("renderAdditionalProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.renderAdditionalProduct(products)
        }
    }

    override fun navigateToTips(info: Order.TipsInfo, orderSum: Double?) {
        val command = NavigateToTipsCommand(info, orderSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigateToTips(info, orderSum)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToTipsCommand(val info: Order.TipsInfo, val orderSum: Double?) : ViewCommand<OrderView>("navigateToTips", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.navigateToTips(info, orderSum)
        }
    }

    override fun showBrivoNoImage(hasImage: Boolean) {
        val command = ShowBrivoNoImageCommand(hasImage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBrivoNoImage(hasImage)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBrivoNoImageCommand(val hasImage: Boolean) : ViewCommand<OrderView>("showBrivoNoImage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showBrivoNoImage(hasImage)
        }
    }

    override fun cancelOrder() {
        val command = CancelOrderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.cancelOrder()
        }
        viewCommands.afterApply(command)
    }

    inner class CancelOrderCommand() : ViewCommand<OrderView>("cancelOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.cancelOrder()
        }
    }

    override fun setLoadingVisible(isShow: Boolean) {
        val command = SetLoadingVisibleCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(isShow)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingVisibleCommand(val isShow: Boolean) : ViewCommand<OrderView>("setLoadingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.setLoadingVisible(isShow)
        }
    }

    override fun showRoute(route: OsmRoute, orders: List<OsmRoute.Point2>, type: RouteResponse.RouteType) {
        val command = ShowRouteCommand(route, orders, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRoute(route, orders, type)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRouteCommand(val route: OsmRoute, val orders: List<OsmRoute.Point2>, val type: RouteResponse.RouteType) : ViewCommand<OrderView>("showRoute", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showRoute(route, orders, type)
        }
    }

    override fun showPointInfo(type: RouteResponse.RouteType, point: OsmRoute.Point2) {
        val command = ShowPointInfoCommand(type, point)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPointInfo(type, point)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPointInfoCommand(val type: RouteResponse.RouteType, val point: OsmRoute.Point2) : ViewCommand<OrderView>("showPointInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showPointInfo(type, point)
        }
    }

    override fun finishOrder() {
        val command = FinishOrderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishOrder()
        }
        viewCommands.afterApply(command)
    }

    inner class FinishOrderCommand() : ViewCommand<OrderView>("finishOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.finishOrder()
        }
    }

    override fun setButtonEnabled(value: Boolean) {
        val command = SetButtonEnabledCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setButtonEnabled(value)
        }
        viewCommands.afterApply(command)
    }

    inner class SetButtonEnabledCommand(val value: Boolean) : ViewCommand<OrderView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.setButtonEnabled(value)
        }
    }

    override fun showDeliveryType(deliveryType: String?) {
        val command = ShowDeliveryTypeCommand(deliveryType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDeliveryType(deliveryType)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryTypeCommand(val deliveryType: String?) : ViewCommand<OrderView>("showDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showDeliveryType(deliveryType)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: Int) : ViewCommand<OrderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showMessage(message)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<OrderView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showGenericError()
        }
    }

    override fun showErrorText(error: String?) {
        val command = ShowErrorTextCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorText(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorTextCommand(val error: String?) : ViewCommand<OrderView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.showErrorText(error)
        }
    }

    override fun handleError(e: Throwable) {
        val command = HandleErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.handleError(e)
        }
        viewCommands.afterApply(command)
    }

    inner class HandleErrorCommand(val e: Throwable) : ViewCommand<OrderView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.handleError(e)
        }
    }

    override fun setLoading(value: Boolean) {
        val command = SetLoadingCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoading(value)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val value: Boolean) : ViewCommand<OrderView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderView) {
            mvpView.setLoading(value)
        }
    }
}
