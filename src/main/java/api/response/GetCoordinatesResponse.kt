package api.response

import api.json.JsonName

internal data class GetCoordinatesResponse(

    @JsonName("success") val success: Boolean,
    @JsonName("longitude") val lng:Double?,
    @JsonName("latitude") val lat: Double?,
    @JsonName("error") val error: String?

)
