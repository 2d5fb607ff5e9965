package api.request

import json.JsonName

data class RemoveUserHistoryBody(
    @JsonName("user_request")
    private val userRequest: String
)
