/*
 * Sends a String through ChatApi.sendChatMessage and maps completion to a Single of true.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class MarkReadUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, String>(executionScheduler, postExecutionScheduler) {

    /**
     * The text goes to the API unchanged. An API error propagates instead of yielding false.
     */
    override fun buildUseCaseSingle(params: String): Single<Boolean> {

        return repository.sendChatMessage(params).toSingleDefault(true)
    }
}
