/*
 * Backs a dialog for one promo, where the user picks gift quantities and then confirms the promo
 * against the cart. Gift edits go into contentState through a lazily configured
 * PromoQuantityHandler, while viewState carries loading and failure. stateFlow merges both flows
 * and, for each Data emission, recomputes whether the choose button is enabled. Confirming a gift
 * reward calls the cart twice in sequence and then calls the callback on the main thread.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CartApi
import app.model.SelectedGift
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import promo2.PromoQuantityHandler
import promo3.PromoModel
import promo3.PromoReward

class PromoEventViewModel @AssistedInject constructor(
    @Assisted private val promo: PromoModel,
    private val cartRepository: CartApi
) : ViewModel() {

    /**
     * setPromo runs once, on first access, so every later apply or isFulfilled call sees this
     * promo.
     */
    private val calculator: PromoQuantityHandler by lazy {
        PromoQuantityHandler().also {
            it.setPromo(promo)
        }
    }

    fun onConfirmPromo(event: () -> Unit) {
        // Only gift rewards need cart calls; any other reward calls the callback at once and
        // leaves the state untouched.
        if (promo.reward is PromoReward.GiftMultiply || promo.reward is PromoReward.GiftSingle) {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    viewState.update { PromoEventState.Loading }
                    // applyGifts runs only after applyCartItem succeeds, through flatMap. The
                    // products are read from contentState at that moment, so counts set by
                    // setGiftCount are the ones sent. An error from either call ends in Failed.
                    cartRepository.applyCartItem(promo.id)
                        .flatMap { data ->
                            val products = getContent().promoModel.reward.products
                                .map { gift ->
                                    SelectedGift.Product(gift.id, gift.count)
                                }
                            cartRepository.applyGifts(listOf(SelectedGift(promo.id, products)))
                        }
                        .await()
                }.onSuccess {
                    // The coroutine runs on IO, so the callback is moved to Main. On success
                    // viewState stays Loading.
                    withContext(Dispatchers.Main) { event() }
                }.onFailure { error ->
                    viewState.update { PromoEventState.Failed(error) }
                }
            }
        } else {
            event()
        }
    }

    fun onGiftCount(event: (Int) -> Unit) {
        event(promo.id)
    }

    fun setGiftCount(giftId: Int, count: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            contentState.update {
                // Rewards other than the two gift types return the same Data, which changes
                // nothing.
                when (val reward = it.promoModel.reward) {
                    is PromoReward.GiftMultiply -> it.copy(promoModel = it.promoModel.copy(reward = reward.copy(products = calculator.apply(reward.products, reward.maxQuantity, giftId, count))))
                    is PromoReward.GiftSingle -> it.copy(promoModel = it.promoModel.copy(reward = reward.copy(products = calculator.apply(reward.products, reward.maxQuantity, giftId, count))))
                    else -> {
                        it
                    }
                }
            }
        }
    }

    private fun getContent() = contentState.value

    private val contentState = MutableStateFlow<PromoEventState.Data>(PromoEventState.Data(promo))

    private val viewState = MutableStateFlow<PromoEventState>(PromoEventState.None)

    /**
     * stateFlow must be declared after both source flows, since properties initialise in order.
     * Because of merge, the latest emission from either flow wins; for example, a gift change
     * after Failed shows Data again.
     */
    val stateFlow: StateFlow<PromoEventState> =
        merge(viewState, contentState)
            .map {
                // Loading, Failed and None pass through unchanged.
                if (it is PromoEventState.Data) {
                    it.copy(
                        isChooseButtonEnabled = calculator.isFulfilled(
                            it.promoModel.reward.products,
                            it.promoModel.reward.maxQuantity
                        )
                    )
                } else {
                    it
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PromoEventState.None)

    @AssistedFactory
    interface Factory {

        fun create(promo: PromoModel): PromoEventViewModel
    }

    sealed interface PromoEventState {

        data class Data(
            val promoModel: PromoModel,
            val isChooseButtonEnabled: Boolean = true,
        ) : PromoEventState

        class Failed(val error: Throwable) : PromoEventState

        data object Loading : PromoEventState
        data object None : PromoEventState
    }
}
