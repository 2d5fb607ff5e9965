/*
 * Selects among departments: a department argument is matched by its ID, and any other located
 * address picks the nearest department.
 */
package app.address

import app.address.model.Address

open class DepartmentAddressBook(
    departments: Map<Int, Address.DepartmentAddress>,
    firstAddress: Address.DepartmentAddress
) : AddressBook<Address.DepartmentAddress>(departments, firstAddress) {

    override fun selectAddress(newAddress: Address) {
        when (newAddress) {
            is Address.DepartmentAddress -> {
                // The let returns Unit, so the nearest-department search runs only when the ID is
                // absent. If that search also finds nothing, currentAddress stays as it was.
                getAddressMap()[newAddress.departmentId]?.let { address ->
                    currentAddress = address
                } ?: findNearestAddress(newAddress.coordinates)?.let { address ->
                    currentAddress = address
                }
            }
            is Address.LocatedAddress -> {
               newAddress.coordinates?.let { coordinates ->
                   findNearestAddress(coordinates)?.let { closestAddress ->
                       currentAddress = closestAddress
                   }
               }
            }
        }
    }
}
