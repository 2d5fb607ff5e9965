package api.response

import C8.c_2
import app.dto.CartEntity
import app.dto.CartItemEntity
import java.util.Date

internal data class ChangeCartResponse(
    @c_2("success") val isSuccess: Boolean,
    @c_2("error_code") val errorCode: String?,
    @c_2("cart") val cart: CartEntity?,
    @c_2("error_message") val errorMessage: String?,
    @c_2("time_back") val prevDate: Date?,
    @c_2("time_after") val nextDate: Date?,
    @c_2("products_removed")
    val stopList: List<CartItemEntity>?
)
