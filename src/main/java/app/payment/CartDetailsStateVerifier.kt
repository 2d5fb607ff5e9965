package app.payment

import android.util.Patterns
import app.checkout.state.CheckoutError
import app.checkout.state.CheckoutState
import app.checkout.state.ErrorEmptyDeliveryDate
import app.checkout.state.ErrorInvalidateEmail
import app.model.Cart
import app.model.DeliveryType
import checkout.CartEmpty

/**
 * Проверяет, можно ли оформить заказ: корзина не пуста, выбрано время получения,
 * для доставки указан адрес и квартира (если не частный дом), для безналичной оплаты указан корректный email для чека
 */
class CartDetailsStateVerifier {

    /**
     * Checks run in this order and the first failure is returned; null means the order may be
     * placed. An empty cart is reported before any other error.
     */
    fun verify(state: CheckoutState, cart: Cart): CheckoutError? {
        if (cart.items.isEmpty()) return CartEmpty
        // Either time is enough. The date error comes only when both are null.
        if (state.currentDeliveryTime == null && state.minimalDeliveryTime == null) {
            return ErrorEmptyDeliveryDate(state.selectedDeliveryType)
        }
        // доставка: нужен адрес, а для квартиры (не частного дома) — номер квартиры; экран подсвечивает адрес
        // (обработчик этой ошибки в первом коммите назывался checkout.PaymentFailed и подсвечивал адрес)
        if (state.selectedDeliveryType == DeliveryType.Type.DELIVERY) {
            // A null address or any target other than an AddressTarget counts as no address.
            val target = state.currentAddress as? CheckoutState.DeliveryTarget.AddressTarget ?: return CheckoutError.PaymentFailed
            if (!target.address.isPrivateHouse && target.address.flat.isNullOrBlank()) return CheckoutError.PaymentFailed
        }
        if (state.currentPaymentType?.isNonCash == true) {
            val email = state.currentUserEmail
            if (email.isNullOrBlank()) return ErrorInvalidateEmail(isEmailEmpty = true)
            // This runs only after the blank check, so isEmailEmpty = false means a non-blank
            // value that fails the platform email pattern.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return ErrorInvalidateEmail(isEmailEmpty = false)
        }
        return null
    }
}
