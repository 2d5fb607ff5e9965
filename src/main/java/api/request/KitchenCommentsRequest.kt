/*
 * Request body that lists, for each product id, the ids of its kitchen comments.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Комментарии для кухни к товарам корзины
 */
data class KitchenCommentsRequest(
    @SerializedName("products")
    val products: List<Item>
) {
    data class Item(
        @SerializedName("id")
        val id: Int,
        @SerializedName("kitchen_comments")
        val comments: List<Int>
    )
}
