/*
 * Gson model of an order cancellation reply, with a status string plus optional error and
 * confirmation messages.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class CancelOrderResponse(
    @SerializedName("status") val status: String,
    @SerializedName("error") val error: String?,
    @SerializedName("confirm_message") val confirmMessage: String?
)
