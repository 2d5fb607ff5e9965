/*
 * One delivery price tier mapped from JSON: an order-sum range and its delivery price.
 */
package dto

import com.google.gson.annotations.SerializedName

data class DeliveryParamsEntity(
        @SerializedName("sum_order_from") val sumOrderFrom: Float,
        @SerializedName("sum_order_to") val sumOrderTo: Float?,
        @SerializedName("delivery_price") val deliveryPrice: Float
)
