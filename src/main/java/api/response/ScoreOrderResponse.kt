/*
 * Order-scoring reply that does not implement SuccessResponse, so error_message is read directly
 * as errorMessage beside the optional order.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.order.OrderEntity

internal data class ScoreOrderResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("order") val order: OrderEntity?
)
