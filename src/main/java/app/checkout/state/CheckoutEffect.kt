/*
 * Defines the closed set of one-off commands that checkout logic can hand to its screen. These
 * cover navigation to the catalog, payment pages or an order, showing dialogs, and refreshing the
 * delivery, payment, time, address, bonus and cart views. Each command is an immutable value: a
 * data object when it carries nothing, or a data class holding what the screen needs. Because the
 * interface is sealed, a `when` over it needs no else branch, and a new case breaks compilation of
 * existing exhaustive `when`s.
 */
package app.checkout.state

import app.checkout3.PaymentMethodItem
import app.model.Cart
import app.model.Compensation
import app.model.DeliveryType as SelnoRixInteractor
import app.model.DeliveryType.Type as DeliveryType
import java.util.Date
import ru.obterel.android.model.PaymentTypeModel

sealed interface CheckoutEffect {
    data object NavigateToCatalog : CheckoutEffect
    /**
     * Only paymentUrl is guaranteed; qrUrl and bankInvoiceId may each be absent, so the receiver
     * must handle null for both.
     */
    data class NavigateToPayment(
        val paymentUrl: String,
        val qrUrl: String?,
        val bankInvoiceId: String?
    ) : CheckoutEffect

    data class NavigateToSavedSbp(
        val paymentUrl: String,
        val intentUrl: String
    ) : CheckoutEffect
    data class NavigateToSberPay(
        val invoiceId: String,
        val paymentUrl: String
    ) : CheckoutEffect
    data class NavigateToQuasaVia(
        val key: String,
        val gateway: String
    ) : CheckoutEffect
    /**
     * orderId is nullable, so this effect can be sent before an order id is known.
     */
    data class ShowOrder(val orderId: Int?) : CheckoutEffect
    data class ShowMap(val orderType: DeliveryType) : CheckoutEffect
    data object ShowSelfFasterThanDelivery : CheckoutEffect
    data class ShowDeliveryTermsDialog(val cart: Cart) : CheckoutEffect
    /**
     * forType may be null, meaning the dialog is requested without a payment type.
     */
    data class ShowSelectChangeDialog(val forType: PaymentTypeModel?) :
        CheckoutEffect
    /**
     * Both times and the time zone name can be null, while isRestaurant is always given.
     */
    data class ShowChangeOrderTimeDialog(val minimalDeliveryTime: Date?,
                                         val currentDeliveryTime: Date?,
                                         val isRestaurant: Boolean,
                                         val displayTimeZone: String?) : CheckoutEffect
    data object ShowWarningChangeDeliveryTime : CheckoutEffect


    /**
     * Here SelnoRixInteractor is app.model.DeliveryType itself, while DeliveryType is its nested
     * Type. The list therefore holds full delivery types, but the selection is only a kind.
     */
    data class UpdateDeliveryTypes(val deliveryTypes: List<SelnoRixInteractor>,
                                   val selectedDeliveryType: DeliveryType) : CheckoutEffect
    data class UpdatePaymentTypes(val paymentTypes: List<PaymentMethodItem>) : CheckoutEffect
    /**
     * Carries both the new and the previous payment type, either possibly null, so the view can
     * react to the transition.
     */
    data class UpdateViewByPaymentType(val newType: PaymentTypeModel?, val prevType: PaymentTypeModel?) : CheckoutEffect
    data class UpdateSelectedDeliveryTime(val currentDeliveryType: DeliveryType,
                                          val currentDeliveryTime: Date?,
                                          val minimalDeliveryTime: Date?,
                                          val timeMessage: String?,
                                          val currentTimeZone: String?) : CheckoutEffect
    data class UpdateAddress(val address: CheckoutState.DeliveryTarget,
                             val cityId: Int?) : CheckoutEffect
    data class UpdateEmailAddress(val address: String?) : CheckoutEffect
    data class UpdateCompensations(val userCompensations: List<Compensation>?,
                                   val selectedCompensation: Compensation?) :
        CheckoutEffect
    /**
     * Visibility and the change amount travel together, so one effect sets both.
     */
    data class UpdateChangeLayout(val isVisible: Boolean, val change: Int) :
        CheckoutEffect
    data class ChangeEnablingPayBtn(val isEnable: Boolean) : CheckoutEffect
    data class ShowShimmer(val isVisible: Boolean,
                           val withDeliveryTypes: Boolean) : CheckoutEffect
    data class ShowLoading(val isLoading: Boolean) : CheckoutEffect
    /**
     * Numeric types differ per field: deliveryPrice is Double, amount and discount are Float, and
     * bonuses and cleanAmount are Int. Only amount and cleanAmount are non-null.
     */
    data class UpdateCartInfo(val deliveryPrice: Double?,
                              val amount: Float,
                              val gainedBonuses: Int?,
                              val usedBonuses: Int?,
                              val discount: Float?,
                              val cleanAmount: Int) : CheckoutEffect

    data class ShowChangeDeliveryTypeDialog(val selectedDeliveryType: DeliveryType) : CheckoutEffect
    /**
     * Wraps a CheckoutError so failures reach the screen as just another CheckoutEffect.
     */
    data class ShowError(val error: CheckoutError) : CheckoutEffect
}
