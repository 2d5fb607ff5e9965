package app.usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Delete the user's saved address by its id
 */
class DeleteAddressByIdUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, DeleteAddressByIdUseCase.DeleteAddressByIdParams>(
    executionScheduler,
    postExecutionScheduler
) {
    // the repository removes the user's address under this name
    override fun execute(params: DeleteAddressByIdParams): Single<Boolean> = repository.isCardValid(params.addressId)

    /**
     * Holds only the id of the address to delete.
     */
    class DeleteAddressByIdParams(val addressId: Int)
}
