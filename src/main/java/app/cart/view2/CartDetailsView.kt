/*
 * Declares the Moxy view for the cart details and checkout screen, and each method's strategy
 * decides how it is replayed. AddToEndSingleStrategy commands keep only their latest call and
 * replay it when a view reattaches, so visibility, totals, address, email and list state survive
 * view recreation. OneExecutionStateStrategy commands, such as showCart, errors and payment
 * navigation, are queued until a view is attached and then run once. SkipStrategy commands are
 * dropped if no view is attached.
 */
package app.cart.view2

import app.checkout3.PaymentMethodItem
import app.model.Compensation
import app.model.Cart
import app.model.DeliveryType
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.cart.details.view_components.CartDetailsAddress
import ru.obterel.android.model.PaymentTypeModel
import java.util.Date

interface CartDetailsView : MvpView, BaseView, LoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryVisibility(isVisible: Boolean, isWithDeliveryTypes: Boolean)

    /**
     * hideKeyboard is not stored, so a call made while no view is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderNumber(orderNumber: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentChange(newType: PaymentTypeModel?, prevType: PaymentTypeModel?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetry()

    /**
     * The dates and the time zone are nullable, so the view must render the delivery block with
     * any of them missing.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryDetails(currentDeliveryType : DeliveryType.Type, minimalDeliveryTime : Date?, timeMessage : String?, selectedDeliveryTime : Date?, currentTimeZone : String?, currentServerTime : Date?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressState(state: CartDetailsAddress.CartDetailsAddressState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryTypeSelected(selectedDeliveryType : DeliveryType.Type)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryTime(minimalDeliveryTime : Date?, currentDeliveryTime: Date?, isRestaurant: Boolean, displayTimeZone: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmail(email: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompensations(availableCompensations: List<Compensation>?, selectedCompensation: Compensation?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCheckoutDone()

    @StateStrategyType(SkipStrategy::class)
    fun dismissDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailRequired(isEmptyEmail: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryType(selectedDeliveryType: DeliveryType.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCheckoutEnabled(isEnabled: Boolean)

    /**
     * deliveryPrice, gainedBonuses, usedBonuses and discount are nullable, while amount and
     * cleanAmount are always passed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCartTotals(deliveryPrice: Double?, amount: Float, gainedBonuses: Int?, usedBonuses: Int?, discount: Float?, cleanAmount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCartEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentType(forType: PaymentTypeModel?)

    /**
     * Under OneExecutionStateStrategy this call is not replayed to a view that reattaches after it
     * has run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    /**
     * Payment navigation commands run once, so a recreated view does not reopen the payment page.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentUrl(url: String, intentUrl: String)

    /**
     * qrUrl and bankInvoiceId are nullable, so the invoice may be shown with only its url.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBankInvoice(url: String, qrUrl: String?, bankInvoiceId: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBonusVisibility(isVisible: Boolean, change: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryTypes(deliveryTypes: List<DeliveryType?>, selectedDeliveryType: DeliveryType.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentTypes(paymentTypes: List<PaymentMethodItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentGateway(key: String, gateway: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInvoiceUrl(bankInvoiceId: String, url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideCompensations()
}
