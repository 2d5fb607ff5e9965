package api.request

import json.JsonName

class PushSubscriptionBody (
    @JsonName("push_token")
    private val token: String,
    @JsonName("push_subscribed")
    private val pushSubscribed: Boolean,
    @JsonName("push_service")
    private val pushService: String
)
