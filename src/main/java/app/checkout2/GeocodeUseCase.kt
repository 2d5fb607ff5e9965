/*
 * Turns an address within a city into a UserLocation by asking GeoApi for its coordinates. The
 * pair's first and second values are passed in that order to the UserLocation constructor. The
 * call subscribes on the execution scheduler and delivers on the post-execution scheduler.
 */
package app.checkout2

import app.api2.GeoApi
import app.model.Address
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import location.UserLocation

class GeocodeUseCase(
    private val geoRepository: GeoApi,
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler
) {

    fun geocode(cityId: Int, geoAddress: Address): Single<UserLocation> {
        return geoRepository.getAddressCoordinates(cityId, geoAddress)
            .map { location: Pair<Double, Double> -> UserLocation(location.first, location.second) }
            .subscribeOn(executionScheduler)
            .observeOn(postExecutionScheduler)
    }

}
