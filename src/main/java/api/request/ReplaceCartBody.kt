/*
 * Gson request body that sends a whole product list along with a replace flag.
 */
package api.request

import com.google.gson.annotations.SerializedName

class ReplaceCartBody(
    @SerializedName("products")
    private val items: List<Item>,
    @SerializedName("replace")
    private val replace: Boolean
) {
    /**
     * Each Item keeps its Double quantity in a field named items. Its modifiers reuse
     * AddToCartBody.Modifier.
     */
    data class Item(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("quantity")
        private val items: Double,
        @SerializedName("modifiers")
        private val modifiers: List<AddToCartBody.Modifier>
    )
}
