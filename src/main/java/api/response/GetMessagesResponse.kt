/*
 * Gson model for a page of chat messages that adds a nullable total_count, messages list and chat
 * to what PaginatedResponse declares.
 */
package api.response

import api.base.PaginatedResponse
import com.google.gson.annotations.SerializedName
import api.chat.Chat
import messages.Message

internal data class GetMessagesResponse(
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("messages") val messages: List<Message>?,
    @SerializedName("chat") val chat: Chat?
) : PaginatedResponse()
