/*
 * Keeps the new and previous promo ids for the confirmation dialog. It looks both up in the last
 * obtained cart to show their titles. It turns confirm or cancel into calls on the view.
 */
package ru.obterel.android.feature.cart.delivery.dialog

import callback.Callback
import app.model.Cart
import moxy.InjectViewState
import cart.dialog.PromoView
import ru.obterel.android.presenter.BasePresenter
import app.cart.usecase.LoadCartUseCase

@InjectViewState
class PromoConfirmationPresenter(
    private val getLastObtainedCartUseCase: LoadCartUseCase,
) : BasePresenter<PromoView>() {

    /**
     * These stay Integer.MIN_VALUE until applyPromoIds runs, and they are matched against cart
     * promo ids as they are.
     */
    private var previousPromoId = Integer.MIN_VALUE
    private var newPromoId = Integer.MIN_VALUE

    /**
     * Cancel passes the previous id first and the new id second. The dialog stores them under
     * RESULT_KEY_PROMO and RESULT_KEY_REMOVE_PROMO.
     */
    fun reportInactivePromo() = viewState.hidePromo(previousPromoId, newPromoId)
    fun reportActivePromo() = viewState.showActivePromo(newPromoId)

    fun applyPromoIds(
        newPromoId: Int,
        previousPromoId: Int,
    ) {
        this.previousPromoId = previousPromoId
        this.newPromoId = newPromoId
        // The ids are assigned before loading, so the callback matches against the values just
        // applied.
        loadPromos()
    }

    fun loadPromos() {
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                cart.promoEvents.also { promoEvents ->
                    val cancelledPromo =
                        promoEvents.find { it.id == previousPromoId } ?: return@also
                    val newPromo = promoEvents.find { it.id == newPromoId } ?: return@also
                    viewState.showPromoStatus(cancelledPromo, newPromo)
                }
            }

            override fun onError(e: Throwable) {

            }
        }, null)
    }

}
