/*
 * Gson-mapped page of orders: total count plus a nullable list.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class GetOrdersEntity(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("orders") val orders: List<OrderEntity>?
)
