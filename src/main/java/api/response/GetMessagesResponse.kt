package api.response

import api.base.PaginatedResponse
import api.json.JsonName
import app.chat.Chat
import app.message.Message

internal data class GetMessagesResponse(
    @JsonName("total_count") val totalCount: Int?,
    @JsonName("messages") val messages: List<Message>?,
    @JsonName("chat") val chat: Chat?
) : PaginatedResponse()
