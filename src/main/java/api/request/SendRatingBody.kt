/*
 * Builds a rating payload for one order. Per-item ratings go under scores, and the overall rating
 * with its detail rows goes under order_score; each level carries an optional numeric score and
 * comment.
 */
package api.request

/**
 * orderId, items and score are all non-null, so items must be passed as an empty list when there
 * is nothing to rate.
 */
data class SendRatingBody(
    @com.google.gson.annotations.SerializedName("order_id")
    val orderId: Int,
    @com.google.gson.annotations.SerializedName("scores")
    val items: List<Item>,
    @com.google.gson.annotations.SerializedName("order_score")
    val score: ScoreOrder
) {
    /**
     * Only productId is required. orderProductId is written under rp_id, a key that does not match
     * the property name.
     */
    data class Item(
        @com.google.gson.annotations.SerializedName("product_id")
        val productId: Int,
        @com.google.gson.annotations.SerializedName("rp_id")
        val orderProductId: Int?,
        @com.google.gson.annotations.SerializedName("parent_id")
        val parentId: Int?,
        @com.google.gson.annotations.SerializedName("score")
        val score: Int?,
        @com.google.gson.annotations.SerializedName("complaint")
        val complaints: List<Int>?,
        @com.google.gson.annotations.SerializedName("comment")
        val comment: String?
    )

    /**
     * details is non-null, so a ScoreOrder with no detail rows needs an empty list rather than
     * null.
     */
    data class ScoreOrder(
        @com.google.gson.annotations.SerializedName("score")
        val score: Int?,
        @com.google.gson.annotations.SerializedName("comment")
        val comment: String?,
        @com.google.gson.annotations.SerializedName("detail")
        val details: List<ScoreDetails>,
        @com.google.gson.annotations.SerializedName("feedback")
        val feedback: Boolean?
    ) {
        /**
         * Each detail carries a Boolean score, unlike the Int scores in Item and ScoreOrder.
         */
        data class ScoreDetails(
            @com.google.gson.annotations.SerializedName("id")
            val id: Int,
            @com.google.gson.annotations.SerializedName("title")
            val title: String,
            @com.google.gson.annotations.SerializedName("type")
            val type: String?,
            @com.google.gson.annotations.SerializedName("score")
            val score: Boolean
        )
    }
}
