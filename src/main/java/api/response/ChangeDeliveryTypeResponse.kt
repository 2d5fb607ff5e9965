package api.response

import C8.c_2
import app.dto.CartEntity
import app.dto.CartItemEntity
import app.dto.CatalogCategory
import app.dto.CatalogItem

internal data class ChangeDeliveryTypeResponse(
    @c_2("success") val isSuccess: Boolean,
    @c_2("cart") val cart: CartEntity?,
    @c_2("error_code") val errorCode: String?,
    @c_2("error_message") val errorMessage: String?,
    @c_2("products") val products: List<CatalogItem>?,
    @c_2("categories") val categories: List<CatalogCategory>?,
    @c_2("products_removed")
    val stopList: List<CartItemEntity>?
)
