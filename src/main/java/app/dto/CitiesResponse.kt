package app.dto

import com.google.gson.annotations.SerializedName
import dto.DepartmentEntity

/**
 * Город, как его отдаёт сервер
 */
data class CitiesResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("subs") val subs: List<String>,
    @SerializedName("strings") val strings: HashMap<String, String>?,
    @SerializedName("phones_hotline") val phonesHotline: List<String>?,
    @SerializedName("departments") val departments: List<DepartmentEntity>?,
    @SerializedName("delivery_map") val deliveryMap: String?,
    @SerializedName("delivery_map2") val deliveryMap2: String?,
    @SerializedName("minimum_amount") val minimumAmount: Int,
    @SerializedName("work_time") val workTime: List<WorkTimeEntity>?,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("subcities") val subcities: List<AddressSource>,
    @SerializedName("free_delivery_sum") val freeDeliverySum: Double?,
    @SerializedName("has_delivery") val hasDelivery: Boolean?,
    @SerializedName("current_time") val currentTime: String?,
    @SerializedName("display_time_zone") val displayTimeZone: String?
)
