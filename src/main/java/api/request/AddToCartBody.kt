/*
 * Gson request body for adding a product to the cart. The quantity is a Double and the offer id
 * may be null. Nested Modifier entries carry their own id, quantity and group id.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class AddToCartBody(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("offer_id")
    private val offerId: Int?,
    @SerializedName("quantity")
    private val quantity: Double,
    @SerializedName("modifiers")
    private val modifiers: List<Modifier>,
    @SerializedName("agree_taxy")
    private val agreeTaxi: Boolean?,
    @SerializedName("kitchen_comments")
    private val kitchenComments: List<Int>?
) {
    /**
     * A modifier's quantity defaults to 1 when it is left out. ReplaceCartBody.Item reuses this
     * type for its modifiers.
     */
    data class Modifier(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("quantity")
        private val quantity: Int = 1,
        @SerializedName("group_id")
        private val groupId: Int?
    )
}
