package api.response

import com.google.gson.annotations.SerializedName
import chat.ChatConfig
import chat.ChatInfo

internal data class ChatStartResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("chat_info") val chatInfo: ChatInfo?,
    @SerializedName("chat_config") val chatConfig: ChatConfig?
) : SuccessResponse
