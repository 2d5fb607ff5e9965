package api.request

import json.JsonName

class AddAddressBody(
    @JsonName("city_id")
    private val cityId: Int,
    @JsonName("address")
    private val address: String
)
