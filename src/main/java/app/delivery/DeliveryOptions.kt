/*
 * Holds the delivery choices for the current city and the address book behind each choice. The
 * caller feeds in cart data with updateCart, then calls rebuildOptions (directly or through
 * onCityChanged, resetAddress or updateForCity); that call rebuilds options and providers from the
 * stored address, user addresses and cartTotal. The public getters then read from the address book
 * of the selected type. The selected type and the working address are shared state: switching type
 * or city first copies the current book's address into address, so the next book starts from it.
 */
package app.delivery

import app.address.AddressBook
import app.address.AddressBookFactory
import location.UserLocation
import app.address.model.Address
import app.address.model.AddressMapper
import app.model.Cart
import app.model.City
import app.model.DeliveryType as DeliveryOption
import app.model.DeliveryType.Type as DeliveryType
import app.model.DeliveryType.Type.DELIVERY
import app.model.DeliveryType.Type.RESTAURANT
import app.model.DeliveryType.Type.SELF
import app.model.Address as UserAddress

class DeliveryOptions() {
    /**
     * Built only by rebuildOptions, always in the order DELIVERY, SELF, RESTAURANT, and empty
     * until it has run.
     */
    var options: List<DeliveryOption> = emptyList()
        private set

    private var selectedType: DeliveryType = DeliveryType.DELIVERY

    /**
     * Has one entry for each type in options, recreated on every rebuild, so any address picked
     * inside an old book is lost unless syncAddress ran first.
     */
    private var providers: Map<DeliveryType, AddressBook<*>> = emptyMap()

    private var userAddresses: List<UserAddress> = emptyList()

    private var location: UserLocation? = null

    /**
     * Holds cart.selectedDepartmentId as set in updateCart and is passed on unchanged to the
     * department and restaurant address books.
     */
    private var cartTotal: Int? = null

    private var address: Address? = null

    val providerAddresses: List<Address>
        get() = providers[selectedType]?.getAddressList() ?: emptyList()

    val providerAddress: Address?
        get() = providers[selectedType]?.currentAddress

    val providerPickupAddress: Address?
        get() = providers[selectedType]?.firstAddress

    fun getCurrentProvider(): AddressBook<*>? {
        return providers[selectedType]
    }

    val deliveryType: DeliveryType
        get() = selectedType

    val userLocation: UserLocation?
        get() = location

    private fun syncAddress() {
        // Keeps the previous address when there is no provider for the selected type or it has no
        // current address.
        address = getCurrentProvider()?.currentAddress ?: address
    }

    fun updateCart(
        cart: Cart,
        userLocation: UserLocation?,
        userAddresses: List<UserAddress>,
        preselectedType: DeliveryType?,
    ) {
        // Only stores state; the providers keep their old inputs until rebuildOptions runs again.
        this.userAddresses = userAddresses
        this.location = userLocation
        this.cartTotal = cart.selectedDepartmentId
        // The cart address, mapped with the cart's city, wins; otherwise the user's coordinates
        // are used; with neither, address becomes null.
        this.address = cart.address?.let {
            AddressMapper.toCoordinatesAddress(it, cart.cityId)
        } ?: userLocation?.let {
            Address.LocatedAddress.CoordinatesAddress(it)
        }

        val type = preselectedType ?: cart.type
        if (type != this.selectedType) {
            this.selectedType = when (type) {
                SELF -> SELF
                RESTAURANT -> RESTAURANT
                DELIVERY -> DELIVERY
                else -> DELIVERY
            }
        }
    }

    fun applyAddress(newAddress: Address) {
        // Does nothing when the selected type has no provider, for example before the first
        // rebuild.
        providers[selectedType]?.selectAddress(newAddress)
    }

    fun rebuildOptions(currentCity: City) {
        options = buildList {
            if (currentCity.hasDelivery)
                add(DeliveryOption(DELIVERY, false, null, null))

            if (currentCity.departments.any { it.isSelfPickup }) {
                val departments = currentCity.departments.filter { it.isSelfPickup }
                // The any() check guarantees a non-empty list, so maxOf cannot throw. Amounts 0
                // and 300 give true and 300; all zeros give false and null.
                val maxSelfAmount = departments.maxOf { it.selfPickupAmount }

                add(
                    DeliveryOption(
                        SELF,
                        maxSelfAmount > 0,
                        if (maxSelfAmount > 0) maxSelfAmount else null,
                        departments
                    )
                )
            }

            if (currentCity.departments.any { it.isRestaurant }) {
                val departments = currentCity.departments.filter { it.isRestaurant }
                val maxRestaurantAmount = departments.maxOf { it.restaurantAmount }

                add(
                    DeliveryOption(
                        RESTAURANT,
                        maxRestaurantAmount > 0,
                        if (maxRestaurantAmount > 0) maxRestaurantAmount else null,
                        departments
                    )
                )
            }
        }

        providers = buildMap {
            for (type in options.map { it.type }) {
                if (type == DELIVERY)
                    put(DELIVERY, AddressBookFactory.createUserAddressBook(currentCity, userAddresses, address))
                if (type == SELF)
                    put(SELF, AddressBookFactory.createDepartmentAddressBook(currentCity, address, cartTotal))
                if (type == RESTAURANT)
                    put(RESTAURANT, AddressBookFactory.createRestaurantAddressBook(currentCity, address, cartTotal))
            }
        }

        // If the selected type is not offered, the first option is taken, e.g. RESTAURANT becomes
        // DELIVERY in a delivery-only city. With no options, the old type stays.
        if (!options.map { it.type }.contains(this.selectedType)) options.firstOrNull()?.let { this.selectedType = it.type }
    }

    fun onCityChanged(currentCity: City) {
        // Runs before the rebuild so the address chosen in the old book seeds the new ones.
        syncAddress()
        rebuildOptions(currentCity)
    }

    fun resetAddress(currentCity: City) {
        address = null
        rebuildOptions(currentCity)
    }

    fun updateForCity(currentCity: City) {
        rebuildOptions(currentCity)
    }

    fun setDeliveryType(newDeliveryType: DeliveryType) {
        syncAddress()
        // Not checked against options; a type without a provider leaves every getter returning
        // null or empty.
        this.selectedType = newDeliveryType
        address?.let { applyAddress(it) }
    }

    fun setUserLocation(new: UserLocation) {
        this.location = new
    }
}
