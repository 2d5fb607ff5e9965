/*
 * Holds a cart, an optional stop-list of cart items and an optional catalog.
 */
package app.order

import app.dto.CartEntity
import app.dto.CartItemEntity
import app.dto.CatalogEntity

internal data class SuccessSetOrderTypeEntity(
    val cartEntity: CartEntity,
    val stopListEntity: List<CartItemEntity>?,
    val catalogEntity: CatalogEntity?
)
