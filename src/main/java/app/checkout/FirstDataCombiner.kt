/*
 * Merges the five results zipped at checkout start into one FirstDataResponse, resolving the
 * cached payment choice against the freshly loaded cart and user. When nothing is cached, the
 * payment type, saved card and change all stay null. Otherwise each is looked up on its own, so
 * any of them may still be null on success.
 */
package app.checkout

import app.checkout.CheckoutInteractor.CachePaymentResult
import app.checkout.CheckoutInteractor.CachePaymentResult.CachePaymentEmpty
import app.checkout.CheckoutInteractor.CachePaymentResult.CachePaymentSuccess
import app.checkout.CheckoutInteractor.FirstDataResponse
import app.model.Address
import app.model.Cart
import app.model.DeliveryType
import app.model.PaymentType
import app.model.User
import app.model.User.SavedCard
import app.settings.AppSettings

object FirstDataCombiner {
    fun combine(
        cartWithDeliveryTypesResponse: Pair<Cart, List<DeliveryType>>,
        cachePaymentTypeResponse: CachePaymentResult,
        user: User,
        userAddresses: List<Address>,
        settings: AppSettings
    ): FirstDataResponse {
        //need to find selected payment type from loaded payments by type and gateway
        var selectedPaymentType: PaymentType? = null
        var selectedCard: SavedCard? = null
        var currentChange: Int? = null

        val cart = cartWithDeliveryTypesResponse.first
        val deliveryTypes = cartWithDeliveryTypesResponse.second

        when (cachePaymentTypeResponse) {
            CachePaymentEmpty -> {
                selectedPaymentType = null
                selectedCard = null
                currentChange = null
            }

            is CachePaymentSuccess -> {
                val cachePaymentType = cachePaymentTypeResponse.cachePaymentType
                // A match needs both the item type and the gateway; the first match wins, and no
                // match yields null.
                selectedPaymentType = cart.paymentTypes.firstOrNull { paymentType ->
                    paymentType.cartItemType == (cachePaymentType.type)
                            && paymentType.gateway == cachePaymentType.gateway
                }
                selectedCard = user.cards.firstOrNull { savedCard ->
                    val paymentCard = cachePaymentType.paymentCard
                    // A cached choice without a payment card never matches, so selectedCard stays
                    // null.
                    paymentCard != null && savedCard.id == paymentCard.id
                }
                // Change is copied from the cache even when no payment type matched.
                currentChange = cachePaymentType.change
            }
        }
        return FirstDataResponse(
            user,
            deliveryTypes,
            cart,
            selectedPaymentType,
            selectedCard,
            userAddresses,
            settings,
            currentChange
        )
    }
}
