/*
 * Gson model of a chat start reply that fulfils SuccessResponse by mapping success and
 * error_message onto its members, and adds chat info and config.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.chat.model.ChatConfig
import app.chat.model.ChatInfo

internal data class ChatStartResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("chat_info") val chatInfo: ChatInfo?,
    @SerializedName("chat_config") val chatConfig: ChatConfig?
) : SuccessResponse
