/*
 * Gson model of a chat message. Every field is nullable because any key may be absent from the
 * JSON, which leaves that field null.
 */
package messages

import com.google.gson.annotations.SerializedName

/**
 * Сообщение чата, как его отдаёт сервер (история и веб-сокет)
 */
data class Message(
    @SerializedName("id") val id: String?,
    @SerializedName("dt") val dt: Long?,
    @SerializedName("date") val date: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("is_outgoing") val isOutgoing: Boolean?,
    @SerializedName("attachments") val attachments: List<Attachment>?,
    @SerializedName("is_read") val isRead: Boolean?
) {
    /**
     * Gson model for each entry of the attachments array, with the same nullable fields.
     */
    data class Attachment(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("is_image") val isImage: Boolean?
    )
}
