package api.request

import json.JsonName

data class CancelOrderBody(
    @JsonName("order_id")
    private val id: Int,
    @JsonName("reason")
    private val reason: String?,
    @JsonName("cancel_confirm")
    private val cancelConfirmation: Boolean?
)
