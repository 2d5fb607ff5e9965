/*
 * Turns paying the whole order by bonuses on or off through the same applyBonuses call
 * ApplyBonusesUseCase uses, returning the new cart.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Turns paying the whole order by bonuses on or off.
 */
class SetPaidStatusUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, SetPaidStatusUseCase.SetPaidStatusParams>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: SetPaidStatusParams): Single<Cart> {
        // The amount stays null and only the switch is set: enabling sends applyBonuses(null,
        // true).
        return repository.applyBonuses(null, params.isEnable)
    }

    class SetPaidStatusParams(val isEnable: Boolean)
}
