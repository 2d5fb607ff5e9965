/*
 * Converts departments and app.model.Address values into the map-selection Address variants. The
 * toAddress and map functions only delegate to the three main converters. Missing ids and city ids
 * fall back to -1, and coordinates that UserLocation reports as empty become null.
 */
package app.address.model

import app.model.Department
import location.UserLocation

/**
 * Перевод отделений и адресов пользователя в адреса для выбора на карте
 */
object AddressMapper {

    fun toDepartmentAddress(department: Department, cityName: String, distance: Int = -1): Address.DepartmentAddress =
        Address.DepartmentAddress(
            departmentId = department.id,
            name = department.name,
            text = listOf(cityName, department.address).filter { it.isNotBlank() }.joinToString(", "),
            coordinates = UserLocation(department.lat, department.lon),
            cityId = department.cityId,
            schedule = department.workTime,
            distance = distance,
        )

    fun toSavedUserAddress(address: app.model.Address): Address.LocatedAddress.SavedUserAddress =
        Address.LocatedAddress.SavedUserAddress(
            id = address.id ?: -1,
            userAddress = address,
            coordinates = address.toLocation(),
            house = address.house,
            street = address.street,
            flat = address.flat,
            cityId = address.cityId ?: -1,
            priceTime = address.priceTime,
        )

    fun toCoordinatesAddress(address: app.model.Address, cityId: Int?): Address.LocatedAddress.CoordinatesAddress =
        Address.LocatedAddress.CoordinatesAddress(
            coordinates = address.toLocation(),
            house = address.house,
            street = address.street,
            cityId = address.cityId ?: cityId ?: -1,
            userAddress = address,
            priceTime = address.priceTime,
            isSaved = address.id != null,
        )

    /**
     * No fallback city is passed, so an address without a cityId gets -1.
     */
    fun toAddress(address: app.model.Address): Address = toCoordinatesAddress(address, null)

    fun mapSavedAddress(address: app.model.Address): Address.LocatedAddress.SavedUserAddress = toSavedUserAddress(address)

    fun mapUserAddress(address: app.model.Address): Address = toAddress(address)

    fun mapDepartment(department: Department, cityName: String, distance: Int): Address.DepartmentAddress =
        toDepartmentAddress(department, cityName, distance)

    /** Координаты адреса; нулевые координаты — их нет */
    private fun app.model.Address.toLocation(): UserLocation? =
        UserLocation(latitude, longitude).takeUnless { it.isEmpty() }
}
