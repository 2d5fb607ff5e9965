/*
 * Gson-mapped socket message with an optional ident key and a nested "data" object listing orders.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OrdersSocketEntity(
    @SerializedName("ident_key")
    var identKey: String?,
    @SerializedName("data")
    var data: Data
) {

    data class Data(
        @SerializedName("orders")
        var orders: List<OrderEntity>
    )
}
