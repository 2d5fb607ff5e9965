package api.request

import json.JsonName

data class AddToCartBody(
    @JsonName("id")
    private val id: Int,
    @JsonName("offer_id")
    private val offerId: Int?,
    @JsonName("quantity")
    private val quantity: Double,
    @JsonName("modifiers")
    private val modifiers: List<Modifier>,
    @JsonName("agree_taxy")
    private val agreeTaxi: Boolean?,
    @JsonName("kitchen_comments")
    private val kitchenComments: List<Int>?
) {
    data class Modifier(
        @JsonName("id")
        private val id: Int,
        @JsonName("quantity")
        private val quantity: Int = 1,
        @JsonName("group_id")
        private val groupId: Int?
    )
}
