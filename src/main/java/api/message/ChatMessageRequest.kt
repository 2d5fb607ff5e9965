/*
 * Request body with the text of one chat message and the chat's ChatInfo.
 */
package api.message

import app.chat.model.ChatInfo
import com.google.gson.annotations.SerializedName

data class ChatMessageRequest(
    @SerializedName("message") val message: String,
    @SerializedName("chat_info") val info: ChatInfo
)
