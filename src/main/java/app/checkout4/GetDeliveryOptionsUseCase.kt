/*
 * Works out which delivery types the cart's city offers. It refreshes the cart, loads cities,
 * finds the cart's city by id and returns a list in fixed order: DELIVERY, then SELF, then
 * RESTAURANT, each only when the city supports it.
 */
package app.checkout4

import app.api2.CartApi
import app.api2.CityApi
import app.model.DeliveryType
import app.model.DeliveryType.Type.DELIVERY
import app.model.DeliveryType.Type.RESTAURANT
import app.model.DeliveryType.Type.SELF
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionsUseCase(
    private val cartRepository: CartApi,
    private val citiesRepository: CityApi,
    private val executionScheduler: Scheduler,
) {
    fun getDeliveryOptions(): Single<List<DeliveryType>> =
        cartRepository
            .refreshCart()
            .flatMap { cart ->
                citiesRepository.getCitiesWithGroups().map { citiesData ->
                    val cities = citiesData.first
                    // A missing city throws inside map, so the returned Single fails with this
                    // exception.
                    val city = cities.firstOrNull { it.id == cart.cityId } ?: throw Exception("can't find city")
                    buildList<DeliveryType> {
                        if (city.hasDelivery) {
                            // Plain delivery carries no deadlines, date or departments.
                            add(DeliveryType(DELIVERY, haveAvailableDeadlines = false, nearestDate = null, departments = null))
                        }

                        val departments = city.departments

                        if (departments.any { it.isSelfPickup() }) {
                            val selfDepartments = departments.filter { it.isSelfPickup() }
                            // maxOf cannot fail on an empty list because the any() check above
                            // guarantees a match; pickup amounts of 0 and 3 give nearest 3, so
                            // deadlines are true and the date is 3, while all zeros give false and
                            // null.
                            val nearest = selfDepartments.maxOf { it.selfPickupAmount() }
                            add(DeliveryType(SELF, nearest > 0, nearest.takeIf { it > 0 }, departments = selfDepartments))
                        }
                        // A department matching both checks appears in both the SELF and the
                        // RESTAURANT lists.
                        if (departments.any { it.isRestaurantPickup() }) {
                            val restDepartments = departments.filter { it.isRestaurantPickup() }
                            val nearest = restDepartments.maxOf { it.restaurantPickupAmount() }
                            add(DeliveryType(RESTAURANT, nearest > 0, nearest.takeIf { it > 0 }, restDepartments))
                        }
                    }
                }
            }
            .subscribeOn(executionScheduler)
}
