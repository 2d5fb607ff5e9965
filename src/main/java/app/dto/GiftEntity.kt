package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Gifts chosen for one promo event of the cart (cart/giftsAll): the promo event's id and, per product id, the count.
 */
data class GiftEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("products") val selectedProducts: Map<String, Int>
)
