/*
 * Sends a byte array through ChatApi.sendChatFile and exposes completion as a Single of true.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadMessagesUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, ByteArray>(executionScheduler, postExecutionScheduler) {
    /**
     * The array is passed on as is. Nothing here checks for an empty array.
     */
    override fun buildUseCaseSingle(params: ByteArray): Single<Boolean> {
        return repository.sendChatFile(params).toSingleDefault(true)
    }
}
