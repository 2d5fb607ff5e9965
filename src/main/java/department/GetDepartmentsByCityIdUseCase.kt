package department

import app.api2.CityApi
import app.model.Department
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * The departments (pickup points and restaurants) of the city with the given id.
 */
class GetDepartmentsByCityIdUseCase(
    private val repository: CityApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<Department>, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the city id. The scheduled execute(observer, params) in the base class calls this
     * override.
     */
    override fun execute(params: Int): Single<List<Department>> = repository.getCityDepartments(params)
}
