/*
 * Holds one delivery address in mutable fields and passes it between screens as a Parcelable or a
 * Serializable. The text getters build labels from city, street and house and drop null and blank
 * parts. For example, city "Kazan", a blank street and house "5" give fullAddress "Kazan, 5" and
 * displayName "5". writeToParcel and the Parcel constructor must keep the same field order.
 * priceTime is declared in the class body, so it is not parceled and is not part of equals,
 * hashCode or copy.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Адрес доставки (сохранённый адрес пользователя или адрес корзины)
 */
data class Address(
    var id: Int? = null,
    var cityId: Int? = null,
    var city: String? = null,
    var street: String? = null,
    var house: String? = null,
    var entrance: String? = null,
    var floor: String? = null,
    var flat: String? = null,
    var intercom: String? = null,
    var comments: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isPrivateHouse: Boolean = false
) : Parcelable, java.io.Serializable {

    /** Город, улица и дом одной строкой */
    val fullAddress: String
        get() = listOfNotNull(city, street, house).filter { it.isNotBlank() }.joinToString(", ")

    /**
     * Uses data-class equality, which compares only the thirteen constructor fields. Two addresses
     * that differ only in priceTime are the same, and a null other gives false.
     */
    fun isSameAs(other: Address?): Boolean = this == other

    /** Улица и дом одной строкой (подпись адреса в списках) */
    val displayName: String
        get() = listOfNotNull(street, house).filter { it.isNotBlank() }.joinToString(", ")

    /** Адрес для списка адресов: улица и дом */
    val address: String
        get() = displayName

    /** Подпись под адресом в списке: город */
    val detail: String
        get() = city.orEmpty()

    /** Не указаны ни улица, ни дом */
    val isEmptyAddress: Boolean
        get() = street.isNullOrBlank() && house.isNullOrBlank()

    val lat: Double
        get() = latitude

    val lng: Double
        get() = longitude

    /** Условия доставки на этот адрес, если сервер их прислал */
    var priceTime: PriceTime? = null

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. The two Int? fields go
     * through readValue, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readValue(Int::class.java.classLoader) as Int?,
        cityId = parcel.readValue(Int::class.java.classLoader) as Int?,
        city = parcel.readString(),
        street = parcel.readString(),
        house = parcel.readString(),
        entrance = parcel.readString(),
        floor = parcel.readString(),
        flat = parcel.readString(),
        intercom = parcel.readString(),
        comments = parcel.readString(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        isPrivateHouse = parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(cityId)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(entrance)
        parcel.writeString(floor)
        parcel.writeString(flat)
        parcel.writeString(intercom)
        parcel.writeString(comments)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The flag travels as one byte, and the Parcel constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (isPrivateHouse) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Изменяемые пользователем поля адреса доставки корзины
     */
    data class AddressUpdateParams(
        val flat: String? = null,
        val entrance: String? = null,
        val floor: String? = null,
        val intercom: String? = null,
        val comments: String? = null
    )

    /**
     * The companion must be named CREATOR, because Android looks up that static field to rebuild
     * an Address from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(parcel)
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
