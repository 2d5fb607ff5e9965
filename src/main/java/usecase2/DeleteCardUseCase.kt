/*
 * Deletes several saved cards through UserApi one after another and reports success as true.
 */
package usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Deletes the user's saved cards with the given ids, one after another.
 */
class DeleteCardUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, DeleteCardUseCase.Request>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Request): Single<Boolean> {
        // concat subscribes to each deletion only after the previous one completes. The first
        // error stops the rest and fails the Single, and an empty list yields true at once.
        return Completable.concat(params.cardIds.map { repository.deleteCard(it) })
            .toSingleDefault(true)
    }

    class Request(val cardIds: List<Int>)
}
