/*
 * Submits product ratings and an overall score for one order, then on success starts a hasPhone
 * call on the user API.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import app.api2.UserApi
import app.model.Order
import app.model.RatingProduct
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class SubmitOrderRatingUseCase(
    private val repository: OrderApi,
    private val userRepository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Order, SubmitOrderRatingUseCase.Params>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: Params): Single<Order>? {
        // subscribe() with no handlers starts hasPhone without waiting, so the order is emitted
        // whatever that call does.
        return repository.rateOrder(params.orderId, params.ratingProducts, params.orderScore)
            .doOnSuccess { userRepository.hasPhone().subscribe() }
    }

    data class Params(
        val orderId: Int,
        val ratingProducts: List<RatingProduct>,
        val orderScore: Order.OrderScore
    )
}
