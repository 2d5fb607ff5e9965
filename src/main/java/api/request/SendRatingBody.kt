package api.request

data class SendRatingBody(
    @C8.c_2("order_id")
    val orderId: Int,
    @C8.c_2("scores")
    val items: List<Item>,
    @C8.c_2("order_score")
    val score: ScoreOrder
) {
    data class Item(
        @C8.c_2("product_id")
        val productId: Int,
        @C8.c_2("rp_id")
        val orderProductId: Int?,
        @C8.c_2("parent_id")
        val parentId: Int?,
        @C8.c_2("score")
        val score: Int?,
        @C8.c_2("complaint")
        val complaints: List<Int>?,
        @C8.c_2("comment")
        val comment: String?
    )

    data class ScoreOrder(
        @C8.c_2("score")
        val score: Int?,
        @C8.c_2("comment")
        val comment: String?,
        @C8.c_2("detail")
        val details: List<ScoreDetails>,
        @C8.c_2("feedback")
        val feedback: Boolean?
    ) {
        data class ScoreDetails(
            @C8.c_2("id")
            val id: Int,
            @C8.c_2("title")
            val title: String,
            @C8.c_2("type")
            val type: String?,
            @C8.c_2("score")
            val score: Boolean
        )
    }
}
