package order

import app.dto.CartEntity
import app.dto.CartItemEntity

/**
 * Unsuccessful answer of a cart or order call that still carries the cart: [code] is the server's error code,
 * [details] the products removed from the cart (stop list).
 */
internal class OrderException(
    message: String?,
    val cart: CartEntity?,
    val code: String?,
    val details: List<CartItemEntity>?,
) : RuntimeException(message) {

    /** Promo events cancelled by the change. */
    val cancelledPromoEvents: List<CartEntity.PromoEventCancelledEntity>?
        get() = cart?.promoeventsCancelled

    /**
     * Match by comparing code with this string. For example, code "invalid_department_delivery"
     * means INVALID_DEPARTMENT_DELIVERY.
     */
    enum class Reason(val code: String) {
        INVALID_DEPARTMENT_DELIVERY("invalid_department_delivery")
    }
}
