/*
 * Loads the courier's route as one request, passing the timestamp parameter straight to
 * GeoApi.getTimeSlot. The two schedulers are handed to the base class, and this class only builds
 * the Single.
 */
package courier

import app.api2.GeoApi
import app.model.RouteResponse
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/** The courier's route (passed and remaining points) since the given timestamp. */
class CourierRouteUseCase(
    private val repository: GeoApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<RouteResponse, Long>(executionScheduler, postExecutionScheduler) {

    /**
     * params may be null and is passed on unchanged.
     */
    override fun buildUseCaseSingle(params: Long?): Single<RouteResponse> {
        return repository.getTimeSlot(params)
    }
}
