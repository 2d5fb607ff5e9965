/*
 * Gson request body that sends one user_request string to remove from the user's history.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RemoveUserHistoryBody(
    @SerializedName("user_request")
    private val userRequest: String
)
