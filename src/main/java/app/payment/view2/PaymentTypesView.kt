/*
 * Moxy view contract for the payment-method screen, which also takes loading and base view calls.
 * The chosen payment type and delivery type arrive as a one-time command, while the item list and
 * its indexes to update are kept and replayed to a reattached view.
 */
package app.payment.view2

import app.checkout3.PaymentMethodItem
import app.model.DeliveryType.Type as DeliveryType
import app.ui.base.BaseView
import app.ui.base.LoadingView

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.obterel.android.model.PaymentTypeModel

interface PaymentTypesView : MvpView, LoadingView, BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentType(type: PaymentTypeModel?, deliveryType: DeliveryType?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentItems(paymentItems: List<PaymentMethodItem>, indexUpdate: List<Int>)
}
