package api.request

import json.JsonName

class ReplaceCartBody(
    @JsonName("products")
    private val items: List<Item>,
    @JsonName("replace")
    private val replace: Boolean
) {
    data class Item(
        @JsonName("id")
        private val id: Int,
        @JsonName("quantity")
        private val items: Double,
        @JsonName("modifiers")
        private val modifiers: List<AddToCartBody.Modifier>
    )
}
