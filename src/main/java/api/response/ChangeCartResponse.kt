/*
 * Gson model of a cart change reply that carries a success flag, an error code and a message. It
 * may also carry the updated cart, the time_back and time_after dates, and the products_removed
 * items exposed as stopList.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.CartEntity
import app.dto.CartItemEntity
import java.util.Date

internal data class ChangeCartResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("cart") val cart: CartEntity?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("time_back") val prevDate: Date?,
    @SerializedName("time_after") val nextDate: Date?,
    @SerializedName("products_removed")
    val stopList: List<CartItemEntity>?
)
