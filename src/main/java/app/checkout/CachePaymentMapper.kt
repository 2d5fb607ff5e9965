/*
 * Wraps a cached payment type in the success case of CachePaymentResult.
 */
package app.checkout

import app.catalog2.CachePaymentType
import app.checkout.CheckoutInteractor.CachePaymentResult

object CachePaymentMapper {
    fun toSuccess(cachePaymentType: CachePaymentType) = CachePaymentResult.CachePaymentSuccess(cachePaymentType)
}
