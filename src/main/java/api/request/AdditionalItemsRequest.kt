/*
 * Request body that turns a map of product id to count into a products list of id and count
 * objects.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Дополнительные товары к заказу: id товара -> количество
 */
class AdditionalItemsRequest(items: Map<Int, Int>) {

    @SerializedName("products")
    private val products: List<Item> = items.map { (id, count) -> Item(id, count) }

    data class Item(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("count")
        private val count: Int
    )
}
