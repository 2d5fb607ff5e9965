/*
 * Messages response from JSON: total count, Message list and Chat, each possibly null.
 */
package dto

import api.chat.Chat
import com.google.gson.annotations.SerializedName
import messages.Message

data class GetMessagesEntity(
        @SerializedName("total_count") val totalCount: Int?,
        @SerializedName("messages") val messages: List<Message>?,
        @SerializedName("chat") val chat: Chat?
)
