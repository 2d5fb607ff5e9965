/*
 * Gson request body for checking an SMS code sent to a phone. The code, the push token and the Ext
 * data may be null. The push subscribed flag and the push service name are always required.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CheckSmsBody(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("code")
    private val code: String?,
    @SerializedName("ext")
    private var socketInfo: Ext?,
    @SerializedName("push_token")
    private val token: String?,
    @SerializedName("push_subscribed")
    private val pushSubscribed: Boolean,
    @SerializedName("push_service")
    private val pushService: String
) {
    /**
     * Ext mixes camelCase externalUserId with plain keys. The value for externalUserId is stored
     * in userId as a Long.
     */
    data class Ext(
        @SerializedName("phone")
        var phone: String,
        @SerializedName("hash")
        var hash: String,
        @SerializedName("transport")
        var transport: String,
        @SerializedName("externalUserId")
        var userId: Long
    )
}
