/*
 * Request body that marks a chat as finished and identifies the chat with its ChatInfo.
 */
package api.message

import app.chat.model.ChatInfo
import com.google.gson.annotations.SerializedName

data class ChatFinishRequest(
    @SerializedName("finished") val isFinished: Boolean,
    @SerializedName("chat_info") val info: ChatInfo
)
