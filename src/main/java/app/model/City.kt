/*
 * City settings: hotlines, departments, delivery maps, minimum and free-delivery sums, work times
 * and subcities, plus lat and lng. center builds a new UserLocation from lat and lng on every
 * read.
 */
package app.model

import java.util.HashMap

data class City(
    val id: Int,
    val name: String,
    val subs: List<String>,
    val stringsTitle: HashMap<String, String>?,
    val phonesHotline: List<String>, // Список телефонов
    val departments: List<Department>, // Список отделений
    val deliveryMapDay: String?,
    val deliveryMapNight: String?,
    val minDeliveryAmount: Int,
    val workTime: List<WorkTime>,
    val lat: Double,
    val lng: Double,
    val subcities: List<Subcity>?,
    val freeDeliverySum: Double?,
    val hasDelivery: Boolean,
    val currentTime: String?,
    val displayTimeZone: String?
) {

    /** Центр города на карте */
    val center: location.UserLocation
        get() = location.UserLocation(lat, lng)
}
