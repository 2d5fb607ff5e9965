package app.order

import C8.c_2

data class OrdersSocketEntity(
    @c_2("ident_key")
    var identKey: String?,
    @c_2("data")
    var data: Data
) {

    data class Data(
        @c_2("orders")
        var orders: List<OrderEntity>
    )
}
