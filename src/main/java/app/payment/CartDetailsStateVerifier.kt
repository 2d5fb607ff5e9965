package app.payment

import android.util.Patterns
import app.checkout.state.CheckoutError
import app.checkout.state.CheckoutState
import app.checkout.state.ErrorEmptyDeliveryDate
import app.checkout.state.ErrorInvalidateEmail
import app.model.Cart
import checkout.CartEmpty

/**
 * Проверяет, можно ли оформить заказ: корзина не пуста, выбрано время получения,
 * для безналичной оплаты указан корректный email для чека
 */
class CartDetailsStateVerifier {

    fun verify(state: CheckoutState, cart: Cart): CheckoutError? {
        if (cart.items.isEmpty()) return CartEmpty
        if (state.currentDeliveryTime == null && state.minimalDeliveryTime == null) {
            return ErrorEmptyDeliveryDate(state.selectedDeliveryType)
        }
        if (state.currentPaymentType?.isNonCash == true) {
            val email = state.currentUserEmail
            if (email.isNullOrBlank()) return ErrorInvalidateEmail(isEmailEmpty = true)
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return ErrorInvalidateEmail(isEmailEmpty = false)
        }
        return null
    }
}
