/*
 * Wraps the cart repository's checkout-state observable and offers it either as-is or with
 * subscription moved to an injected scheduler.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.StopListSubjectModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CartStream
constructor(private val executionScheduler: Scheduler, private val cartRepository: CartApi) {

  fun observeCart(): Observable<StopListSubjectModel> {
    return cartRepository.checkoutStates()
  }

  fun observeCartInBackground(): Observable<StopListSubjectModel> {
    // subscribeOn only changes where the repository stream is subscribed. No observeOn is applied
    // here.
    return observeCart().subscribeOn(executionScheduler)
  }
}
