/*
 * Whether an order can be scored, plus its info, which may be null.
 */
package app.model

data class ScoreOrderInfo(
    val canScoreOrder:Boolean,
    val orderInfo:OrderInfo?
)
