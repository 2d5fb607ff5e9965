package api.request

import json.JsonName

data class DeletePromoEventsBody(
    @JsonName("id")
    private val id: Int,
    @JsonName("is_active")
    private val isActive: Boolean
)
