package api.request

import json.JsonName

data class CheckSmsBody(
    @JsonName("phone")
    private val phone: String,
    @JsonName("code")
    private val code: String?,
    @JsonName("ext")
    private var socketInfo: Ext?,
    @JsonName("push_token")
    private val token: String?,
    @JsonName("push_subscribed")
    private val pushSubscribed: Boolean,
    @JsonName("push_service")
    private val pushService: String
) {
    data class Ext(
        @JsonName("phone")
        var phone: String,
        @JsonName("hash")
        var hash: String,
        @JsonName("transport")
        var transport: String,
        @JsonName("externalUserId")
        var userId: Long
    )
}
