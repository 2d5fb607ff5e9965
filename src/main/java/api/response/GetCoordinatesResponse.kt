package api.response

import com.google.gson.annotations.SerializedName

internal data class GetCoordinatesResponse(

    @SerializedName("success") val success: Boolean,
    @SerializedName("longitude") val lng:Double?,
    @SerializedName("latitude") val lat: Double?,
    @SerializedName("error") val error: String?

)
