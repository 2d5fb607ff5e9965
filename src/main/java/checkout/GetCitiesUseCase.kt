package checkout

import usecase.DepartmentsInfoLoader
import app.api2.CityApi
import app.model.City
import event.ChatEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetCitiesUseCase(private val repository: CityApi,
                       executionScheduler: Scheduler,
                       postExecutionScheduler: Scheduler)
    : DepartmentsInfoLoader<Pair<List<City>, List<ChatEvent>>, Void?>(executionScheduler, postExecutionScheduler) {

    public override fun buildUseCaseSingle(params: Void?): Single<Pair<List<City>, List<ChatEvent>>> = repository.getCitiesWithGroups()

}
