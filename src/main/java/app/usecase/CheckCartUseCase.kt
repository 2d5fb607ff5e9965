/*
 * Refreshes the cart, then loads the department menu for the refreshed cart's type and department
 * id. It emits true only after both requests succeed, and an error from either one fails the
 * Single.
 */
package app.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.api2.MenuApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CheckCartUseCase(
    private val repository: MenuApi,
    private val cartRepository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Void>(executionScheduler, postExecutionScheduler) {

    override fun load(params: Void?): Single<Boolean> {
        return cartRepository.refreshCart()
            .flatMap { cart -> repository.getDepartmentMenu(cart.type,cart.cartDepartmentId.toString()) }
            .map { true }
    }
}
