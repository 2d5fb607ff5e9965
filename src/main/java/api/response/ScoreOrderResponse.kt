package api.response

import api.json.JsonName
import app.order.OrderEntity

internal data class ScoreOrderResponse(
    @JsonName("success") val isSuccess: Boolean,
    @JsonName("error_message") val errorMessage: String?,
    @JsonName("order") val order: OrderEntity?
)
