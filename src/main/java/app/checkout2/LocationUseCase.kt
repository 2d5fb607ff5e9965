/*
 * Fetches the user's location from the geo settings and fails with a timeout error if nothing
 * arrives within ten seconds. Errors are passed on rather than replaced with an empty location.
 */
package app.checkout2

import app.api2.GeoApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import location.UserLocation

class LocationUseCase(
    private val repository: GeoApi,
    private val executionScheduler: Scheduler,
    private val postScheduler: Scheduler,
) {

    fun fetchLocation(): Single<UserLocation> = repository.getGeoSettings()
        .timeout(10, TimeUnit.SECONDS)
        .subscribeOn(executionScheduler)
        .observeOn(postScheduler)

}
