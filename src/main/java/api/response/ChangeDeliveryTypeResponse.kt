/*
 * Gson model of the reply to a delivery type change, with a success flag and optional error code
 * and message. It also holds the resulting cart, the catalog products and categories, and the
 * products_removed items exposed as stopList.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.CartEntity
import app.dto.CartItemEntity
import app.dto.CatalogCategory
import app.dto.CatalogItem

internal data class ChangeDeliveryTypeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("cart") val cart: CartEntity?,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("products") val products: List<CatalogItem>?,
    @SerializedName("categories") val categories: List<CatalogCategory>?,
    @SerializedName("products_removed")
    val stopList: List<CartItemEntity>?
)
