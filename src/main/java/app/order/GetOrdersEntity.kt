package app.order

import C8.c_2

data class GetOrdersEntity(
    @c_2("total_count") val totalCount: Int,
    @c_2("orders") val orders: List<OrderEntity>?
)
