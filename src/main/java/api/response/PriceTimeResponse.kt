/*
 * Price and delivery-time reply implementing SuccessResponse through success and error_message. It
 * adds a string error_code, price, minutes, min_sum exposed as minimumAmount, and delivery_params,
 * all nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName
import dto.DeliveryParamsEntity as DeliveryParams

internal data class  PriceTimeResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("minutes") val minutes: Int?,
    @SerializedName("min_sum") val minimumAmount: Float?,
    @SerializedName("delivery_params") val deliveryParams: List<DeliveryParams>?
) : SuccessResponse
