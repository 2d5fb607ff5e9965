/*
 * The success key is exposed as canScoreOrder, and data as the optional ordersInfo.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.order.OrderInfoEntity

internal data class ScoreOrdersInfoResponse(
    @SerializedName("success") val canScoreOrder: Boolean,
    @SerializedName("data") val ordersInfo: OrderInfoEntity?
)
