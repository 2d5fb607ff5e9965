/*
 * Gathers what checkout needs into one Response by combining geo settings, a refreshed cart,
 * cities and the user's saved addresses with Single.zip. A failed geo or address call falls back
 * to an empty location or an empty list, so only a cart or city failure fails the load. Work
 * subscribes on the execution scheduler and results arrive on the post-execution scheduler.
 */
package app.checkout2

import app.api2.CartApi
import app.api2.CityApi
import app.api2.GeoApi
import app.api2.UserApi
import app.model.Address
import app.model.Cart
import app.model.City
import app.model.ChatEvent
import location.UserLocation
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import util.CollectionUtils

class CheckoutUseCase(
    private val geoRepository: GeoApi,
    private val cityRepository: CityApi,
    private val cartRepository: CartApi,
    private val userRepository: UserApi,
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler,
) {

    /**
     * The zip emits once, after all four sources succeed. Only the city list of the pair is kept
     * and the chat events are dropped. For example, a geo failure yields an empty location, which
     * then becomes a null userLocation.
     */
    fun loadCheckout(): Single<Response> = Single.zip(
        geoRepository.getGeoSettings()
            .onErrorReturn { UserLocation.empty() },
        cartRepository.refreshCart(),
        cityRepository.getCitiesWithGroups(),
        userRepository.getUserAddresses(null, null)
            .onErrorReturn { CollectionUtils.emptyList() }
    ) { userLocation: UserLocation,
        cart: Cart,
        cities: Pair<List<City>, List<ChatEvent>>,
        userAddresses: List<Address> ->
        // An empty location is reported as no location
        Response(
            userLocation = if (userLocation.isEmpty()) null else userLocation,
            userAddresses = userAddresses,
            cities = cities.first,
            cart = cart
        )
    }
        .subscribeOn(executionScheduler)
        .observeOn(postExecutionScheduler)


    data class Response(
        val userLocation: UserLocation?,
        val userAddresses: List<Address>,
        val cities: List<City>,
        val cart: Cart
    )
}
