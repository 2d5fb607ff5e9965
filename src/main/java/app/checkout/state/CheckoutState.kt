/*
 * Holds one immutable snapshot of checkout input: city, delivery type and target, payment,
 * compensation, delivery times, prices, bonuses and the last order creation result. The derived
 * flags and the two time checks read only these fields, so a new state comes from copying with
 * changed values.
 */
package app.checkout.state

import app.checkout3.PaymentMethodItem
import app.model.Compensation
import app.model.DeliveryType
import app.model.OrderCreationResult
import ru.obterel.android.model.PaymentTypeModel
import java.util.Date

data class CheckoutState(
  val cityId: Int?,
  val deliveryTypes: List<DeliveryType>,
  val selectedDeliveryType: DeliveryType.Type,
  val currentAddress: DeliveryTarget,
  val currentPaymentType: PaymentTypeModel?,
  val userCompensations: List<Compensation>?,
  val selectedCompensation: Compensation?,
  val currentDeliveryTime: Date?,
  val minimalDeliveryTime: Date?,
  val timeMessage: String?,
  val deliveryPrice: Double?,
  val amount: Float,
  val gainedBonuses: Int?,
  val usedBonuses: Int?,
  val discount: Float,
  val cleanAmount: Int,
  val currentChange: Int?,
  val currentTimeZone: String?,
  val availablePaymentTypes: List<PaymentMethodItem>,
  val currentUserEmail: String?,
  val lastOrderCreationResult: OrderCreationResult?
) {

  /** Delivery terms (paid delivery levels) exist only for courier delivery */
  val isDeliveryTermsAvailable: Boolean
    get() = selectedDeliveryType == DeliveryType.Type.DELIVERY

  /** A custom time can be chosen once the earliest delivery time is known */
  val isCustomTimeAvailable: Boolean
    get() = minimalDeliveryTime != null

  /**
   * Compares times in milliseconds. With no earliest time the result is false, and an unset chosen
   * time counts as minimal.
   */
  fun isDeliveryTimeMinimal(): Boolean {
    if (minimalDeliveryTime == null) return false
    return currentDeliveryTime == null || currentDeliveryTime.time == minimalDeliveryTime.time
  }

  /**
   * This is not the negation of isDeliveryTimeMinimal: when both times are null, both return
   * false.
   */
  fun isDeliveryTimeChanged(): Boolean {
    return currentDeliveryTime != null && (minimalDeliveryTime == null || minimalDeliveryTime.time != currentDeliveryTime.time)
  }

  /**
   * Sealed, so a when over targets can cover all three cases without else.
   */
  sealed interface DeliveryTarget {

    data object UnknownTarget : DeliveryTarget

    data class AddressTarget(val address: app.model.Address, val userChanged: Boolean) : DeliveryTarget

    data class DepartmentTarget(val departmentId: Int) : DeliveryTarget
  }
}
