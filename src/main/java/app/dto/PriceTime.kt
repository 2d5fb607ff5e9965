package app.dto

import com.google.gson.annotations.SerializedName
import dto.DeliveryParamsEntity

/**
 * Стоимость и время доставки по адресу
 */
data class PriceTime(
    @SerializedName("price") val price: Float?,
    @SerializedName("minutes") val minutes: Int?,
    @SerializedName("min_sum") val minimum_amount: Float?,
    @SerializedName("delivery_params") val deliveryParams: List<DeliveryParamsEntity>?
)
