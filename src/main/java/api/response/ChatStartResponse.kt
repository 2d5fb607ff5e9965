package api.response

import C8.c_2
import chat.ChatConfig
import chat.ChatInfo

internal data class ChatStartResponse(
    @c_2("success") override val success: Boolean,
    @c_2("error_message") override val message: String?,
    @c_2("chat_info") val chatInfo: ChatInfo?,
    @c_2("chat_config") val chatConfig: ChatConfig?
) : SuccessResponse
