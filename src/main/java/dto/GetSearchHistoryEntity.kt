/*
 * Search history from JSON: a non-null popular-request list and a nullable user-request list.
 */
package dto

import com.google.gson.annotations.SerializedName

data class GetSearchHistoryEntity(
        @SerializedName("popular_requests") val popularRequests: List<String>,
        @SerializedName("user_requests") val userRequests: List<String>?
)
