package api.response

import api.json.JsonName
import app.dto.GeoAddress

internal data class GetSuggestionsResponse(
    @JsonName("success") val success: Boolean,
    @JsonName("result") val result: List<GeoAddress>?
)
