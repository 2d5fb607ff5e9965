/*
 * Gson-mapped wrapper whose "data" key holds one optional order summary.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class ScoreOrdersInfoEntity(
    @SerializedName("data") val ordersInfo: OrderInfoEntity?
)
