/*
 * Decides whether the current location lies in the delivery zone: it loads geo settings first,
 * then asks the order API about those coordinates.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.GeoApi
import app.api2.OrderApi
import location.UserLocation
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CheckDeliveryAvailabilityUseCase(
    private val geoRepository: GeoApi,
    private val ordersRepository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    DepartmentsInfoLoader<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean>? {
        // flatMap starts the zone check only after the geo single succeeds; an error from either
        // call ends the chain with that error.
        return geoRepository.getGeoSettings()
            .flatMap { location: UserLocation ->
                ordersRepository.isInDeliveryZone(
                    location.latitude,
                    location.longitude
                )
            }
    }
}
