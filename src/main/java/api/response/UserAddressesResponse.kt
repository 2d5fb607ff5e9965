package api.response

import api.json.JsonName
import app.dto.GeoAddress

internal data class UserAddressesResponse(
    @JsonName("success") val success: Boolean,
    @JsonName("result") val result: List<GeoAddress>?,
    @JsonName("data") val data: List<GeoAddress>?
)
