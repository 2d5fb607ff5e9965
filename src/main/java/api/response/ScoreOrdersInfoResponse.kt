package api.response

import api.json.JsonName
import app.order.OrderInfoEntity

internal data class ScoreOrdersInfoResponse(
    @JsonName("success") val canScoreOrder: Boolean,
    @JsonName("data") val ordersInfo: OrderInfoEntity?
)
