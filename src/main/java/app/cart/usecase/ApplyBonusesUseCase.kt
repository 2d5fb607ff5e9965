/*
 * Asks the cart API to pay part of the order with a given number of bonuses and returns the
 * updated cart.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Pays part of the order by the given amount of bonuses.
 */
class ApplyBonusesUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, ApplyBonusesUseCase.ApplyBonusesParams>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: ApplyBonusesParams): Single<Cart> {
        // Only the amount is set; SetPaidStatusUseCase fills the other argument instead. 150
        // bonuses sends applyBonuses(150, null).
        return repository.applyBonuses(params.bonuses, null)
    }

    class ApplyBonusesParams(val bonuses: Int)
}
