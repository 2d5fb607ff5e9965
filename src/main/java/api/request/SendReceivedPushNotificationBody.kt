/*
 * Pairs a user ID and a message ID, both strings, into one JSON body.
 */
package api.request

data class SendReceivedPushNotificationBody(
    @com.google.gson.annotations.SerializedName("user_id")
    val userId: String,
    @com.google.gson.annotations.SerializedName("message_id")
    val messageId: String
)
