package api.request

import json.JsonName

data class ChangeCardByIdBody(
    @JsonName("id")
    private val id: Int
)
