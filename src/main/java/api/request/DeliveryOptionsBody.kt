package api.request

import app.dto.GeoAddress
import json.JsonName

class DeliveryOptionsBody(

    @JsonName("city_id")
    private val cityId: Int?,
    @JsonName("delivery_type")
    private val type: String,
    @JsonName("delivery_address")
    private val address: GeoAddress?,
    @JsonName("delivery_department_id")
    private val departmentId: Int?,
    @JsonName("show_catalog")
    private val showCatalog: Boolean = false,
    @JsonName("check_stop")
    private val checkStop: String? = null
) {
    companion object
}
