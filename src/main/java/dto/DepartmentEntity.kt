/*
 * Maps a department record from JSON, with Gson reading each field from the key named in its
 * SerializedName. It carries location, name, service flags, discounts and work time in two forms.
 */
package dto

import app.dto.WorkTimeEntity
import com.google.gson.annotations.SerializedName

data class DepartmentEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lng: Double,
        @SerializedName("address") val address: String,
        @SerializedName("name") val name: String,
        @SerializedName("selfDelivery") val isSelfDelivery: Boolean,
        @SerializedName("selfDeliveryAuto") val isSelfDeliveryAuto: Boolean,
        @SerializedName("restaurant") val isRestaurant: Boolean,
        @SerializedName("selfDeliveryDiscount") val selfDeliveryDiscount: Int,
        @SerializedName("restaurantDiscount") val restaurantDiscount: Int,
        @SerializedName("workTime2") val workTime: List<String>?,
        @SerializedName("workTimeRaw") val workTimeRaw: List<WorkTimeEntity>?,
        @SerializedName("isMiniShop") val isMini: Boolean?,
        @SerializedName("fullWorkDay") val isFullDay: Boolean?,
        val cityId: Int?
)
