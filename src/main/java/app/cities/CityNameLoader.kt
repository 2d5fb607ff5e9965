/*
 * Resolves a city id to its name, subscribing on the injected scheduler.
 */
package app.cities

import app.api2.CityApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CityNameLoader(
    private val repository: CityApi,
    private val executionScheduler: Scheduler
) {
    /**
     * Only info.first is searched; an id with no match fails the Single.
     */
    fun loadCityName(cityId: Int): Single<String> = repository.getCitiesWithGroups()
        .map { info ->
            info.first.firstOrNull { it.id == cityId }?.name ?: throw Exception("City not found")
        }
        .subscribeOn(executionScheduler)
}
