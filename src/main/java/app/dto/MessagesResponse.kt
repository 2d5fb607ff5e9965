package app.dto

import api.chat.Chat
import messages.Message

/**
 * Страница истории сообщений чата
 */
data class MessagesResponse(
    val total_count: Int?,
    val messages: List<Message>?,
    val chat: Chat?
)
