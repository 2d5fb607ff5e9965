package api.request

data class SendReceivedPushNotificationBody(
    @C8.c_2("user_id")
    val userId: String,
    @C8.c_2("message_id")
    val messageId: String
)
