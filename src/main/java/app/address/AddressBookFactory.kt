/*
 * Builds the address books a caller picks from in the current city: maps of the city's departments
 * keyed by id, filtered by their restaurant or self flag, and a map of the user's saved addresses
 * in that city. Each companion factory makes a fresh instance, builds one map, then picks a
 * default entry. That entry is the cart's chosen department if it is in the map, else the
 * department nearest the address snapshot, else the one nearest the city's coordinates. For the
 * user book, a missing snapshot becomes a coordinates address at the city's latitude and
 * longitude.
 */
package app.address

import app.address.model.Address
import app.address.model.AddressMapper
import location.GeoDistance
import location.UserLocation
import app.model.City
import app.model.Department

class AddressBookFactory {

    /**
     * Linear scan that returns the department closest to the location, or null only when the map
     * is empty. minDistance starts at -1 as a sentinel, so the first department is always taken.
     * Later ones replace it only when strictly closer, so ties keep the earlier one in map order.
     * A null distance counts as 0, so such a department beats any positive distance.
     */
    fun findNearestDepartment(departments: Map<Int, Address.DepartmentAddress>, location: UserLocation): Address.DepartmentAddress? {
        var closestAddress: Address.DepartmentAddress? = null
        var minDistance = -1

        for (departmentAddress in departments.values) {
            val distance =  GeoDistance.distanceMeters(
                currentLat = location.latitude,
                currentLng = location.longitude,
                targetLat = departmentAddress.coordinates.latitude,
                targetLng = departmentAddress.coordinates.longitude
            ) ?: 0

            if (minDistance == -1) {
                closestAddress = departmentAddress
                minDistance = distance
            }

            if (distance < minDistance) {
                closestAddress = departmentAddress
                minDistance = distance
            }
        }

        return closestAddress
    }

    fun buildRestaurantMap(
        departments: List<Department>,
        currentCityName: String
    ): Map<Int, Address.DepartmentAddress> {
        return buildMap {
            for (departmentRestaurant in departments) {
                // Only departments flagged isRestaurant are kept, and a repeated id overwrites the
                // earlier entry.
                departmentRestaurant.takeIf { it.isRestaurant }?.let { restaurant ->
                    put(restaurant.id, AddressMapper.toDepartmentAddress(restaurant, currentCityName))
                }
            }
        }
    }

    fun buildDeliveryMap(
        departments: List<Department>,
        currentCityName: String
    ): Map<Int, Address.DepartmentAddress> {
        return buildMap {
            for (departmentDelivery in departments) {
                // Only departments with isSelf set are kept, and a repeated id keeps the last one.
                departmentDelivery.takeIf { it.isSelf }?.let { delivery ->
                    put(delivery.id, AddressMapper.toDepartmentAddress(delivery, currentCityName))
                }
            }
        }
    }

    fun selectDepartment(
        departments: Map<Int, Address.DepartmentAddress>,
        cartSelectedDepartmentID: Int?,
        addressSnapShot: Address?,
        currentCity: City
    ): Address.DepartmentAddress {
        // A null or unknown cart id misses the map and falls through to the nearest-department
        // search. If the map is empty, findNearestDepartment returns null and first() throws
        // NoSuchElementException.
        return departments[cartSelectedDepartmentID] ?: run {
            val coordinates = addressSnapShot?.coordinates ?: UserLocation(latitude = currentCity.lat, longitude = currentCity.lng)
            findNearestDepartment(departments, coordinates) ?: departments.values.first()
        }
    }

    fun resolveAddressSnapshot(
        addressSnapShot: Address?,
        currentCity: City
    ): Address {
        return addressSnapShot ?: run {
            Address.LocatedAddress.CoordinatesAddress(
                UserLocation(
                    latitude = currentCity.lat,
                    longitude =  currentCity.lng
                )
            )
        }
    }

    fun selectDeliveryDepartment(
        departments: Map<Int, Address.DepartmentAddress>,
        cartSelectedDepartmentID: Int?,
        addressSnapShot: Address?,
        currentCity: City
    ): Address.DepartmentAddress {
        // Uses the same selection as selectDepartment: the cart id first, then the department
        // nearest the snapshot or city coordinates, then the first value, which throws on an empty
        // map.
        return departments[cartSelectedDepartmentID] ?: run {
            val coordinates = addressSnapShot?.coordinates ?: UserLocation(latitude = currentCity.lat, longitude = currentCity.lng)
            findNearestDepartment(departments, coordinates) ?: departments.values.first()
        }
    }

    fun buildUserAddressMap(addresses: List<app.model.Address>, currentCityID: Int): Map<Int, Address.LocatedAddress.SavedUserAddress> = buildMap {
        for (savedAddress in addresses) {
            // Addresses with a null cityId, or a cityId other than the current city's, are
            // skipped.
            savedAddress.cityId?.takeIf { id -> id == currentCityID }?.let {
                // A null id is stored under -1, so several such addresses collapse into the last
                // one.
                this[savedAddress.id ?: -1] = AddressMapper.toSavedUserAddress(savedAddress)
            }
        }
    }

    companion object {
        fun createDepartmentAddressBook(
            currentCity: City,
            addressSnapShot: Address?,
            cartSelectedDepartmentID: Int?
        ): DepartmentAddressBook {
            val factory = AddressBookFactory()
            // Example: with department 1 (isSelf) and department 2 (not isSelf), the map holds
            // only 1. A cart id of 2 then misses the map, so the self department nearest the
            // snapshot is chosen.
            val delivery = factory.buildDeliveryMap(currentCity.departments, currentCity.name)
            return DepartmentAddressBook(
                delivery,
                factory.selectDepartment(delivery, cartSelectedDepartmentID, addressSnapShot, currentCity)
            )
        }

        fun createUserAddressBook(
            currentCity: City,
            userAddresses: List<app.model.Address>,
            addressSnapShot: Address?
        ): UserAddressBook {
            val factory = AddressBookFactory()
            val addressMap = factory.buildUserAddressMap(userAddresses, currentCity.id)
            val snapshot = factory.resolveAddressSnapshot(addressSnapShot, currentCity)
            return UserAddressBook(addressMap, snapshot)
        }

        fun createRestaurantAddressBook(
            currentCity: City,
            addressSnapShot: Address?,
            cartSelectedDepartmentID: Int?
        ): RestaurantAddressBook {
            val factory = AddressBookFactory()
            // The restaurant map is passed to selectDeliveryDepartment, whose selection steps
            // match selectDepartment.
            val restaurants = factory.buildRestaurantMap(currentCity.departments, currentCity.name)
            return RestaurantAddressBook(
                restaurants,
                factory.selectDeliveryDepartment(restaurants, cartSelectedDepartmentID, addressSnapShot, currentCity)
            )
        }
    }
}
