/*
 * Loads the departments of one city from the getCitiesWithGroups result, subscribing on the
 * injected scheduler.
 */
package app.cities

import app.api2.CityApi
import app.model.Department
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CityRestaurantsLoader(
    private val repository: CityApi,
    private val executionScheduler: Scheduler
) {
    /**
     * A null cityId errors at once without calling the API; an unknown id fails with Not found.
     */
    fun loadRestaurantsInCity(cityId: Int?): Single<List<Department>> =
        cityId?.let { id ->
            repository.getCitiesWithGroups()
                .map { it.first.firstOrNull { cityId == it.id }?.departments ?: throw Exception("Not found") }
                .subscribeOn(executionScheduler)
        } ?: Single.error(IllegalArgumentException("restaurant not selected"))
}
