/*
 * Result of repeating an order: the cart plus an optional mutable stop list.
 */
package app.model

data class SuccessRepeatOrder(
    val cart: Cart,
    val stopList: MutableList<CartItem>?,
)
