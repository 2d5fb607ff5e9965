/*
 * Converts chat messages from the messages package into the chat model, one for one and in order,
 * attachments included.
 */
package app.di.providers

import app.chat.model.Message

class MessageMapper {

    fun map(entities: List<messages.Message>): List<Message> = entities.map(::mapMessage)

    /**
     * Null fields get defaults: empty strings, 0 for dt and false for both flags. A null
     * attachments list stays null rather than becoming empty, and a null attachment description is
     * passed on unchanged.
     */
    fun mapMessage(entity: messages.Message): Message = Message(
        id = entity.id.orEmpty(),
        dt = entity.dt ?: 0L,
        date = entity.date.orEmpty(),
        time = entity.time.orEmpty(),
        message = entity.message.orEmpty(),
        isOutgoing = entity.isOutgoing ?: false,
        attachments = entity.attachments?.map(::mapAttachment),
        isRead = entity.isRead ?: false
    )

    private fun mapAttachment(entity: messages.Message.Attachment): Message.Attachment = Message.Attachment(
        title = entity.title.orEmpty(),
        description = entity.description,
        url = entity.url.orEmpty(),
        isImage = entity.isImage ?: false
    )
}
