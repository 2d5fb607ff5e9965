/*
 * Calls ChatApi.voteChat with the given Int and reports completion as a Single of true. A failed
 * call surfaces as an error rather than as false.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class DeleteMessageUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Int): Single<Boolean> {
        return updateValue(params)
    }

    /**
     * Public entry that builds the same Single the base hook returns.
     */
    fun updateValue(params: Int): Single<Boolean> =
        repository.voteChat(params)
            .toSingleDefault(true)
}
