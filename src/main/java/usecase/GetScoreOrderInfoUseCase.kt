/*
 * Fetches score order info from the order API as a DepartmentsInfoLoader step; params is Unit and
 * unused, so callers may pass null.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import app.model.ScoreOrderInfo
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetScoreOrderInfoUseCase(
    private val repository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    DepartmentsInfoLoader<ScoreOrderInfo, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: Unit?): Single<ScoreOrderInfo>? {
        return repository.getScoreOrderInfo()
    }
}
