/*
 * Orders reply; unlike most replies here it is public, and its total_count is not nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.order.OrderEntity

data class GetOrdersResponse(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("orders") val orders: List<OrderEntity>?
)
