package api.request

import json.JsonName

data class DeleteAddressBody(
    @JsonName("address_id")
    private val id: Int
)
