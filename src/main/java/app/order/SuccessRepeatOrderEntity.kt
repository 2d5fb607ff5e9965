/*
 * Holds a cart with an optional list of cart items named as a stop list.
 */
package app.order

import app.dto.CartEntity
import app.dto.CartItemEntity

internal data class SuccessRepeatOrderEntity(
    val cart: CartEntity,
    val stopListEntity: List<CartItemEntity>?
)
