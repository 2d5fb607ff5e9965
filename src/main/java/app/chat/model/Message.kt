/*
 * One chat message with id, numeric dt, date and time text, body, outgoing and read flags, and a
 * nullable attachment list.
 */
package app.chat.model

data class Message(
    val id: String,
    val dt: Long,
    val date: String,
    val time: String,
    val message: String,
    val isOutgoing: Boolean,
    val attachments: List<Attachment>?,
    val isRead: Boolean
) {
    data class Attachment(
        val title: String,
        val description: String?,
        val url: String,
        val isImage: Boolean
    )
}
