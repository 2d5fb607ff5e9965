package usecase

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Deletes the user's saved address with the given id; emits whether the server removed it.
 */
class DeleteAddressUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, DeleteAddressUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<Boolean> {
        // an address that was never saved has nothing to delete
        val addressId = params.addressId ?: return Single.just(false)
        // the repository removes the user's address under this name
        return repository.isCardValid(addressId)
    }

    /**
     * A null id stands for an address that was never saved; execute then emits false without a
     * request.
     */
    class Params(val addressId: Int?)
}
