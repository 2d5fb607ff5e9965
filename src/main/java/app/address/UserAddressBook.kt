/*
 * Selects the user's current address, turning any new address into a located one and reusing a
 * saved address when the new one matches it. resolveAddress links selectAddress to the two
 * matchers: normalized text first, then a saved address within 10 meters.
 */
package app.address

import app.address.model.Address
import location.GeoDistance
import location.UserLocation

class UserAddressBook(
    userAddresses: Map<Int, Address.LocatedAddress.SavedUserAddress>,
    firstAddress: Address
) : AddressBook<Address.LocatedAddress.SavedUserAddress>(userAddresses, firstAddress) {

    companion object {
        const val MAX_ADDRESS_COUNT = 8
    }

    override fun selectAddress(newAddress: Address) {
        // Every branch yields a value, so currentAddress is always replaced, unlike in
        // DepartmentAddressBook.
        var addressToSelect: Address.LocatedAddress = when (newAddress) {
            is Address.DepartmentAddress -> {
                Address.LocatedAddress.CoordinatesAddress(
                    coordinates = newAddress.coordinates
                )
            }
            is Address.LocatedAddress.SavedUserAddress -> newAddress
            is Address.LocatedAddress.CoordinatesAddress -> {
                // A matching saved address is copied with the new point's coordinates and house
                // but keeps its other saved fields. An address already flagged isSaved, or one
                // with no match, is used as given.
                resolveAddress(newAddress)?.let { sugAddrTmp ->
                    if (!newAddress.isSaved) {
                        sugAddrTmp.copy(
                            coordinates = newAddress.coordinates,
                            house = newAddress.house
                        )
                    } else newAddress
                } ?: newAddress
            }
        }

        currentAddress = addressToSelect
    }

    fun findMatchingAddressByName(addressToCheck: Address.LocatedAddress.CoordinatesAddress) : Address.LocatedAddress.SavedUserAddress? {
        for (address in getAddressMap().values){
            // Only letters and digits are compared, lowercased, so "Main St. 5" and "main st 5"
            // both become "mainst5". The first match in map order is returned.
            val userAddressText = address.text.filter { it.isLetterOrDigit() }.lowercase()
            val newAddressText = addressToCheck.text.filter { it.isLetterOrDigit() }.lowercase()
            if(userAddressText == newAddressText) {
                return address
            }
        }
        return null
    }

    fun findAddressNear(locationToCheck: UserLocation) : Address.LocatedAddress.SavedUserAddress? {
        for (address in getAddressMap().values){
            val distanceBetween = address.coordinates?.let { savedAddressLocation ->
                GeoDistance.distanceMeters(savedAddressLocation.latitude, savedAddressLocation.longitude,
                    locationToCheck.latitude, locationToCheck.longitude)
            } ?: -1

            // -1 marks a saved address without coordinates, which never matches.
            if (distanceBetween != -1 && distanceBetween < 10) {
                return address
            }
        }
        return null
    }

    fun resolveAddress(addressToCheck: Address): Address.LocatedAddress.SavedUserAddress? {
        return when(addressToCheck) {
            is Address.DepartmentAddress -> return null
            is Address.LocatedAddress.CoordinatesAddress -> {
                // match by normalized text first, then by proximity
                findMatchingAddressByName(addressToCheck) ?:
                        addressToCheck.coordinates?.let { locationToCheck ->
                            findAddressNear(locationToCheck)
                        }
            }
            is Address.LocatedAddress.SavedUserAddress -> {
                // Returns the stored instance for the ID, or null if the book does not hold it.
                getAddressMap()[addressToCheck.id]
            }
        }
    }
}
