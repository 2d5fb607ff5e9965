/*
 * Loads the list of cities together with a list of chat events from the city API as one RxJava
 * Single. buildUseCaseSingle supplies that source, and getCities passes the observer, params and
 * delay to the inherited execute, which gets the two schedulers given to the constructor. Params
 * are typed Void?, so callers can pass only null.
 */
package checkout

import domain.DepartmentsInfoLoader
import app.api2.CityApi
import app.model.City
import app.model.ChatEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver

class GetCitiesUseCase(private val repository: CityApi,
                       executionScheduler: Scheduler,
                       postExecutionScheduler: Scheduler)
    : DepartmentsInfoLoader<Pair<List<City>, List<ChatEvent>>, Void?>(executionScheduler, postExecutionScheduler) {

    public override fun buildUseCaseSingle(params: Void?): Single<Pair<List<City>, List<ChatEvent>>> = repository.getCitiesWithGroups()

    fun getCities(observer: DisposableSingleObserver<Pair<List<City>, List<ChatEvent>>>, params: Void?, delayMillis: Long) {
        execute(observer, params, delayMillis)
    }

}
