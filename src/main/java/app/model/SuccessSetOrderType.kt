/*
 * Result of setting the order type: cart, optional stop list and category contents.
 */
package app.model

data class SuccessSetOrderType(
    val cart: Cart,
    val stopList: List<CartItem>?,
    val categoryWithItems: MutableList<CategoryWithItems>?, // контент из категории
)
