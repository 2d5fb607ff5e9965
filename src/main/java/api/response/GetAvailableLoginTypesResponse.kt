package api.response

import api.json.JsonName

internal data class GetAvailableLoginTypesResponse (
    @JsonName("types") val types: List<String>,
    @JsonName("unibel_number") val unibelNumber: String?
)
