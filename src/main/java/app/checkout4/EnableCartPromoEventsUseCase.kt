/*
 * Refreshes the cart, collects promo event ids from it and removes them through the repository,
 * emitting the Cart that removeItems returns.
 */
package app.checkout4

import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class EnableCartPromoEventsUseCase(
    private val cartRepository: CartApi,
    private val executionScheduler: Scheduler,
) {
    fun deleteCartItems(): Single<Cart> =
        cartRepository
            .refreshCart()
            .subscribeOn(executionScheduler)
            .flatMap { cart ->
                // 활성 promoEvents 전체와 첫 번째 비활성 promoEvent의 id를 제거 대상으로 모음
                val removeIds = buildList {
                    // For promos [A active, B inactive, C active, D inactive], removeIds becomes
                    // [A, C, B].
                    val removedPromo = cart.promoEvents.filter { it.isActive }
                    val removedId = removedPromo.map { it.id }
                    addAll(removedId)

                    cart.promoEvents.firstOrNull { it.isActive.not() }?.let {
                        add(it.id)
                    }
                }

                // With no promo events, removeIds is empty and removeItems is still called.
                cartRepository.removeItems(removeIds)
            }
}
