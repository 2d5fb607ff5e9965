package suggestion

import app.api2.GeoApi
import app.model.Address
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver

/**
 * Addresses of the city matching the typed text, nearest to the given point first; a new search
 * may [cancel] the one still running.
 */
class GetSuggestionsUseCase(
    private val repository: GeoApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<Address>, GetSuggestionsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    private var pendingSearch: Disposable? = null

    /**
     * Latitude and longitude may be null and are passed on as they are.
     */
    override fun execute(params: Params): Single<List<Address>> =
        repository.searchAddresses(params.cityId, params.query, params.latitude, params.longitude)

    override fun execute(observer: DisposableSingleObserver<in List<Address>>, params: Params) {
        // Overwrites the previous observer without disposing it; call cancel first to drop a
        // search still running.
        pendingSearch = observer
        super.execute(observer, params)
    }

    /** Drops the search still running, if any */
    fun cancel() {
        pendingSearch?.dispose()
        // Cleared so a second cancel does nothing.
        pendingSearch = null
    }

    class Params(val cityId: Int, val query: String, val latitude: Double?, val longitude: Double?)
}
