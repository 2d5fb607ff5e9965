/*
 * Maps additional-product models to the cart's AdditionalCartItem and AdditionalItem view models,
 * giving each item a chargeable flag derived from the whole group.
 */
package app.soltatro

import app.model.AdditionalProduct
import app.model.AdditionalProducts
import cart.AdditionalCartItem
import cart.AdditionalItem

class CartModelMapper {
    /**
     * True when extras cost money or the group's total count is below freeCount: price 0, free 3,
     * total 2 gives true; total 3 gives false.
     */
    private fun isChargeable(countProducts: Int, priceExtra: Float, freeCount: Int): Boolean =
        (priceExtra > 0f || countProducts < freeCount)

    fun toItemModel(
        product: AdditionalProduct,
        isCanAddExtra: Boolean,
    ): AdditionalItem =
        AdditionalItem(
            productId = product.id,
            title = product.title,
            count = product.count,
            countFree = product.freeCount,
            price = product.price,
            groupId = product.groupId,
            isChargeable = isCanAddExtra,
        )

    fun toCartModel(products: AdditionalProducts): AdditionalCartItem {
        return(AdditionalCartItem(
            id = products.id,
            items = products.products.map { toItemModel(it, isChargeable(products.products.map {
                it.count
            }.sum(), products.price, products.freeCount ?: 0)) },
            freeCount = products.freeCount,
            price = products.price,
            title = products.title

        ))

    }
}
