/*
 * Updates the cart's delivery info from an address update parameter object and returns the
 * resulting Cart, through the DepartmentsInfoLoader base with injected schedulers.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.Address
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class UpdateCartAddressUseCase (private val repository: CartApi,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler) : DepartmentsInfoLoader<Cart, Address.AddressUpdateParams>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Address.AddressUpdateParams): Single<Cart> {
        // The parameters go straight to setDeliveryInfo without checks or mapping here.
        return repository.setDeliveryInfo(params)
    }

}
