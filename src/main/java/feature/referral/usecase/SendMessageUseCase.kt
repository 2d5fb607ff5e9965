/*
 * Passes a Boolean to ChatApi.setChatFinished and turns completion into a Single of true, so the
 * emitted value never mirrors the flag that was sent.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class SendMessageUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Boolean>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Boolean): Single<Boolean> {
        return setFlag(params)
    }

    /**
     * Public entry that builds the same Single as the base hook. Errors propagate unchanged.
     */
    fun setFlag(params: Boolean): Single<Boolean> =
        repository.setChatFinished(params)
            .toSingleDefault(true)
}
