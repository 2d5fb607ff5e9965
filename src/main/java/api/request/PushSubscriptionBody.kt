/*
 * Gson request body that updates push settings. It sends the token, the subscribed flag and the
 * service, using the same keys as CheckSmsBody.
 */
package api.request

import com.google.gson.annotations.SerializedName

class PushSubscriptionBody (
    @SerializedName("push_token")
    private val token: String,
    @SerializedName("push_subscribed")
    private val pushSubscribed: Boolean,
    @SerializedName("push_service")
    private val pushService: String
)
