package app.model

import app.chat.model.Message

/**
 * Страница сообщений чата
 */
data class OrderList(
    val messages: List<Message>
)
