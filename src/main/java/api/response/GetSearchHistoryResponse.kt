/*
 * Search history reply: popular_requests is declared non-null, while user_requests may be null.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class GetSearchHistoryResponse(
    @SerializedName("popular_requests") val popularRequests: List<String>,
    @SerializedName("user_requests") val userRequests: List<String>?
)
