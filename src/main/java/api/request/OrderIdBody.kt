/*
 * Gson request body that sends an order id as order_id. The id defaults to 0.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class OrderIdBody(
    @SerializedName("order_id")
    var id: Int = 0
)
