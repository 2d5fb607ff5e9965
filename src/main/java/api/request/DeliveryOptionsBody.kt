/*
 * Gson request body that asks for delivery options. Only the type is required. The city id, the
 * GeoAddressEntity address and the department id may be null. showCatalog defaults to false and
 * checkStop to null.
 */
package api.request

import dto.GeoAddressEntity as GeoAddress
import com.google.gson.annotations.SerializedName

class DeliveryOptionsBody(

    @SerializedName("city_id")
    private val cityId: Int?,
    @SerializedName("delivery_type")
    private val type: String,
    @SerializedName("delivery_address")
    private val address: GeoAddress?,
    @SerializedName("delivery_department_id")
    private val departmentId: Int?,
    @SerializedName("show_catalog")
    private val showCatalog: Boolean = false,
    @SerializedName("check_stop")
    private val checkStop: String? = null
) {
    companion object
}
