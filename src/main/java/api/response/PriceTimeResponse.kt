package api.response

import api.json.JsonName
import app.dto.DeliveryParams

internal data class  PriceTimeResponse(
    @JsonName("success") override val success: Boolean,
    @JsonName("error_code") val errorCode: String?,
    @JsonName("error_message") override val message: String?,
    @JsonName("price") val price: Float?,
    @JsonName("minutes") val minutes: Int?,
    @JsonName("min_sum") val minimumAmount: Float?,
    @JsonName("delivery_params") val deliveryParams: List<DeliveryParams>?
) : SuccessResponse
