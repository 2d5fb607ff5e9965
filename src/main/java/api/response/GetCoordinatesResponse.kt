/*
 * Coordinates reply read by Gson: a success flag, nullable longitude and latitude doubles, and an
 * optional error string.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class GetCoordinatesResponse(

    @SerializedName("success") val success: Boolean,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("error") val error: String?

)
