package api.request

import json.JsonName

data class GetAddressBody(
    @JsonName("latitude")
    private val latitude: Double,
    @JsonName("longitude")
    private val longitude: Double,
    @JsonName("city_id")
    private val cityId: Int?,
    @JsonName("estimate_price")
    private val estimatePrice: Boolean?
)
