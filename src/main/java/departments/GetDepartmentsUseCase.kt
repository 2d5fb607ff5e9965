/*
 * Loads the departments of one city through CityApi; the inherited execute methods run this Single
 * on the loader's schedulers.
 */
package departments

import app.api2.CityApi
import app.model.Department
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/** The departments (restaurants and pickup points) of a city. */
class GetDepartmentsUseCase(
    private val repository: CityApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<Department>, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The city id is non-null here and goes to the API as is.
     */
    override fun buildUseCaseSingle(params: Int): Single<List<Department>> =
        repository.getCityDepartments(params)
}
