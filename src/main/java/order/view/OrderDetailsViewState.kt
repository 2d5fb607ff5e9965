package order.view

import app.ui.base.CommandViewState
import androidx.annotation.StringRes
import app.checkout3.DeliveryMode
import app.model.Order
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.OrderProductModel

class OrderDetailsViewState : CommandViewState<OrderDetailsView>(), OrderDetailsView {

    override fun showLoading() =
        command("showLoading", OneExecutionStateStrategy::class.java) { it.showLoading() }

    override fun showOrderUpdated() =
        command("showOrderUpdated", AddToEndSingleStrategy::class.java) { it.showOrderUpdated() }

    override fun showAdditionals(additionals: List<DeliveryMode>) =
        command("showAdditionals", AddToEndSingleStrategy::class.java) { it.showAdditionals(additionals) }

    override fun showOrderCanceled(orderId: Int, finalPrice: Float, contacts: String, isOrderCanceled: Boolean) =
        command("showOrderCanceled", OneExecutionStateStrategy::class.java) { it.showOrderCanceled(orderId, finalPrice, contacts, isOrderCanceled) }

    override fun showOrderData(data: Order, map: List<OrderProductModel>) =
        command("showOrderData", AddToEndSingleStrategy::class.java) { it.showOrderData(data, map) }

    override fun showProducts(products: List<OrderProductModel>) =
        command("showProducts", AddToEndSingleStrategy::class.java) { it.showProducts(products) }

    override fun showRating(orderId: Int, rating: Float) =
        command("showRating", OneExecutionStateStrategy::class.java) { it.showRating(orderId, rating) }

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
