package api.request

import json.JsonName

data class ApplyCompensationsBody(
    @JsonName("compensations")
    private val compensations: List<Int>
)
