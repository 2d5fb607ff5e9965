/*
 * Fetches a single department by id through getCityDepartment, subscribing on the injected
 * scheduler.
 */
package app.cities

import app.api2.CityApi
import app.model.Department
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class RestaurantLoader(
    private val repository: CityApi,
    private val executionScheduler: Scheduler
) {
    /**
     * A null id errors at once; if getCityDepartment completes empty, the Single fails with an
     * error naming the id.
     */
    fun loadRestaurant(departmentId: Int?): Single<Department> =
        departmentId?.let { id ->
            repository.getCityDepartment(id)
                .switchIfEmpty(Single.error(IllegalArgumentException("restaurant with id = $id not found")))
                .subscribeOn(executionScheduler)
        } ?: Single.error(IllegalArgumentException("restaurant not selected"))
}
