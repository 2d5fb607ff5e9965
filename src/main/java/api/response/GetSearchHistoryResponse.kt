package api.response

import api.json.JsonName

internal data class GetSearchHistoryResponse(
    @JsonName("popular_requests") val popularRequests: List<String>,
    @JsonName("user_requests") val userRequests: List<String>?
)
