/*
 * Request body with the vote value and the chat's ChatInfo.
 */
package api.message

import app.chat.model.ChatInfo
import com.google.gson.annotations.SerializedName

data class ChatVoteRequest(
    @SerializedName("vote") val vote: Int,
    @SerializedName("chat_info") val info: ChatInfo
)
