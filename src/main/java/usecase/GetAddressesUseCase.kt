/*
 * Loads the user's saved addresses through UserApi on the loader's schedulers, passing a city
 * filter and a count limit straight through.
 */
package usecase

import app.api2.UserApi
import app.model.Address
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Loads the user's saved addresses, optionally of one city and limited in number.
 */
class GetAddressesUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<Address>, GetAddressesUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<List<Address>> {
        return repository.getUserAddresses(params.cityId, params.limit)
    }

    /**
     * Either value may be null, and it is handed to the repository as it is.
     */
    class Params(val cityId: Int?, val limit: Int?)
}
