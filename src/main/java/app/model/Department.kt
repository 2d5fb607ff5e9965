/*
 * Describes one department of a city as serializable data, with several aliases over the same
 * fields. isSelf, isSelfPickup and isSelfPickup() all read selfDelivery, isRestaurant and
 * isRestaurantPickup() read hasCafe, and the amount getters read the two discount fields.
 */
package app.model

import java.io.Serializable

/**
 * Отделение (ресторан / точка самовывоза) города
 */
data class Department(
    val id: Int,
    val lat: Double,
    val lon: Double,
    val address: String,
    val name: String,
    val cityId: Int,
    val selfDelivery: Boolean,
    val selfDeliveryAuto: Boolean,
    val hasCafe: Boolean,
    val discountSelfDelivery: Int,
    val discountCafe: Int,
    val workTimeRaw: List<String>,
    val workTime: List<WorkTime>,
    val isMini: Boolean,
    val isWorkFullDay: Boolean
) : Serializable {

    fun isSelfPickup(): Boolean = selfDelivery

    fun isRestaurantPickup(): Boolean = hasCafe

    fun selfPickupAmount(): Int = discountSelfDelivery

    fun restaurantPickupAmount(): Int = discountCafe

    val latitude: Double
        get() = lat

    val longitude: Double
        get() = lon

    /** Есть самовывоз */
    val isSelf: Boolean
        get() = selfDelivery

    /**
     * Without this name, the property getter would compile to isSelfPickup() and clash on the JVM
     * with the function of the same name above.
     */
    @get:JvmName("getIsSelfPickup")
    val isSelfPickup: Boolean
        get() = selfDelivery

    /** Есть зал ресторана */
    val isRestaurant: Boolean
        get() = hasCafe

    /** Скидка на самовывоз, % */
    val selfPickupAmount: Int
        get() = discountSelfDelivery

    /** Скидка в ресторане, % */
    val restaurantAmount: Int
        get() = discountCafe
}
