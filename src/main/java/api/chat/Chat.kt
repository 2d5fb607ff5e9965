package api.chat

import app.chat.model.ChatConfig
import app.chat.model.ChatInfo
import com.google.gson.annotations.SerializedName

/**
 * Состояние чата с оператором, как его отдаёт сервер
 */
data class Chat(
    @SerializedName("close_request") val closeRequest: Boolean,
    @SerializedName("vote") val vote: Int,
    @SerializedName("is_closed") val isClosed: Boolean,
    @SerializedName("chat_info") val chatInfo: ChatInfo,
    @SerializedName("chat_config") val chatConfig: ChatConfig
)
