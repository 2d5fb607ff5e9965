package app.order

import app.dto.CartEntity
import app.dto.CartItemEntity

data class SuccessRepeatOrderEntity(
    val cart: CartEntity,
    val stopListEntity: List<CartItemEntity>?
)
