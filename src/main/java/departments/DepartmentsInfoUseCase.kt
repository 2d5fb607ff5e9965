/*
 * Loads a city's departments as CafeInfo values through CityApi, to be run on the loader's
 * schedulers.
 */
package departments

import app.api2.CityApi
import app.model.CafeInfo
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/** The restaurants (departments) of a city, with their address, position and contacts. */
class DepartmentsInfoUseCase(
    private val repository: CityApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<CafeInfo>, Int?>(executionScheduler, postExecutionScheduler) {

    /**
     * A null city id gives an empty list at once, with no request, so callers without a city still
     * get a success.
     */
    override fun buildUseCaseSingle(params: Int?): Single<List<CafeInfo>> {
        return if (params == null) Single.just(emptyList()) else repository.getDepartmentGroups(params)
    }
}
