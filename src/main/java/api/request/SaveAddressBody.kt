package api.request

import json.JsonName

class SaveAddressBody(
    @JsonName("city_id")
    private val cityId: Int,
    @JsonName("address")
    private val address: String,
    @JsonName("latitude")
    private val lat: Double?,
    @JsonName("longitude")
    private val lng: Double?
)
