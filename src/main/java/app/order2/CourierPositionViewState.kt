package app.order2

import androidx.annotation.StringRes
import app.model.OsmRoute
import app.model.RouteResponse
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class CourierPositionViewState : MvpViewState<OrderView>(), OrderView {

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
