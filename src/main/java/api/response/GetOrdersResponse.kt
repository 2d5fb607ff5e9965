package api.response

import api.json.JsonName
import app.order.OrderEntity

data class GetOrdersResponse(
    @JsonName("total_count") val totalCount: Int,
    @JsonName("orders") val orders: List<OrderEntity>?
)
