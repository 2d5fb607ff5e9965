package app.address.model

import app.model.PriceTime
import app.model.WorkTime
import java.io.Serializable
import location.UserLocation

/**
 * Адрес, выбранный на карте или в поиске: пункт выдачи / ресторан или адрес доставки
 */
sealed class Address : Serializable {

    abstract val cityId: Int

    /**
     * May be null for located addresses; a department always has coordinates.
     */
    abstract val coordinates: UserLocation?

    open val location: UserLocation?
        get() = coordinates

    /** Адрес одной строкой */
    abstract val text: String

    /** Строка, по которой ищут адрес */
    val searchText: String
        get() = text

    abstract val title: String

    abstract val subtitle: String

    /** Адрес доставки (геокодированный), если он есть */
    open val userAddress: app.model.Address?
        get() = null

    /** Не хватает данных (адреса, координат или условий доставки), и их надо догрузить */
    open val isIncomplete: Boolean
        get() = false

    /** Ресторан или пункт самовывоза */
    data class DepartmentAddress(
        val departmentId: Int,
        val name: String,
        override val text: String,
        override val coordinates: UserLocation,
        override val cityId: Int,
        val schedule: List<WorkTime> = emptyList(),
        val distance: Int = -1,
    ) : Address() {
        /**
         * Same value as departmentId.
         */
        val id: Int
            get() = departmentId

        /**
         * Narrowed to non-null, since a department always has coordinates.
         */
        override val location: UserLocation
            get() = coordinates

        override val title: String
            get() = name

        override val subtitle: String
            get() = text
    }

    /** Адрес доставки с координатами */
    sealed class LocatedAddress : Address() {

        /**
         * SavedUserAddress always has one; CoordinatesAddress may not.
         */
        abstract override val userAddress: app.model.Address?

        abstract val priceTime: PriceTime?

        abstract val house: String?

        abstract val street: String?

        override val text: String
            get() = listOfNotNull(street, house).filter { it.isNotBlank() }.joinToString(", ")

        /**
         * Street and house, with blanks and nulls skipped: "Main St" and "5" give "Main St, 5",
         * and neither gives "".
         */
        override val title: String
            get() = text

        /**
         * The city of the delivery address; empty when there is none.
         */
        override val subtitle: String
            get() = userAddress?.city.orEmpty()

        /**
         * True if any of the three is missing; for a saved address, only coordinates or priceTime
         * can be missing.
         */
        override val isIncomplete: Boolean
            get() = userAddress == null || coordinates == null || priceTime == null

        /** Сохранённый адрес пользователя */
        data class SavedUserAddress(
            val id: Int,
            override val userAddress: app.model.Address,
            override val coordinates: UserLocation?,
            override val house: String?,
            override val street: String?,
            val flat: String?,
            override val cityId: Int,
            override val priceTime: PriceTime? = null,
        ) : LocatedAddress()

        /** Точка на карте (адрес по ней определяется отдельно) */
        data class CoordinatesAddress(
            override val coordinates: UserLocation?,
            override val house: String? = null,
            override val street: String? = null,
            override val cityId: Int = -1,
            override val userAddress: app.model.Address? = null,
            override val priceTime: PriceTime? = null,
            val isSaved: Boolean = false,
        ) : LocatedAddress()
    }
}
