/*
 * Requests the chat status channel through ChatApi.getStatusChannelChat and reports completion as
 * a Single of true.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class TypingUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    /**
     * The Unit parameter carries no data and is ignored.
     */
    override fun buildUseCaseSingle(params: Unit): Single<Boolean> {
       return repository.getStatusChannelChat().toSingleDefault(true)
    }
}
