/*
 * A list of orders plus total, count and offset integers.
 */
package app.model

data class OrdersPage(
        val orders: List<Order>,
        val total: Int,
        val count:Int,
        val offset:Int
)
