/*
 * Gson model of a courier route reply, with a success flag, an optional route address and an error
 * message.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.AddressEntity

internal data class CourierRouteResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("route") val route: AddressEntity?,
    @SerializedName("error_message") val errorMessage: String?
)
