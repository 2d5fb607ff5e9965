/*
 * Holds a fixed ID-keyed address map, a stored first address and a current selection. The
 * selection starts null and changes only through a subclass's selectAddress. findNearestAddress
 * scans the map for the entry closest to a given location.
 */
package app.address

import app.address.model.Address
import location.GeoDistance
import location.UserLocation

abstract class AddressBook<A : Address> (
    private val addresses : Map<Int, A>,
    val firstAddress: Address
) {
    var currentAddress: Address? = null

    fun getAddressList(): List<A> = addresses.values.toList()

    fun getAddressMap(): Map<Int,A> = addresses

    abstract fun selectAddress(newAddress: Address)

    fun findNearestAddress(location: UserLocation): A? {
        var closestAddress: A? = null
        var minDistance = -1

        for (address in addresses.values) {
            val distance = address.coordinates?.let { locatedAddress -> GeoDistance.distanceMeters(
                currentLat = location.latitude,
                currentLng = location.longitude,
                targetLat = locatedAddress.latitude,
                targetLng = locatedAddress.longitude
            ) } ?: 0

            // -1 marks that nothing has been seen yet, so the first entry seeds the minimum. An
            // entry without coordinates scores 0 and wins, ties keep the earlier entry, and an
            // empty map returns null.
            if (minDistance == -1) {
                closestAddress = address
                minDistance = distance
            }

            if (distance < minDistance) {
                closestAddress = address
                minDistance = distance
            }
        }

        return closestAddress
    }
}
