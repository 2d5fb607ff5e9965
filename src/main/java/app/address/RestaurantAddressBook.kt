/*
 * Shares DepartmentAddressBook's selection logic unchanged and adds no state or behavior of its
 * own.
 */
package app.address

import app.address.model.Address

class RestaurantAddressBook(
    restaurants: Map<Int, Address.DepartmentAddress>,
    firstAddress: Address.DepartmentAddress
) : DepartmentAddressBook(restaurants, firstAddress)
