/*
 * Sets the gift quantity rules: None leaves the list as it is, Single allows one chosen product,
 * and Multiply spreads up to maxQuantity units across the products. For Single and Multiply a
 * selection is complete when the counts sum to exactly maxQuantity.
 */
package promo2

import promo3.ProductModel
import kotlin.math.min

sealed interface PromoStrategy {
    fun isFulfilled(products: List<ProductModel>, maxQuantity: Int): Boolean

    fun apply(
        products: List<ProductModel>, maxQuantity: Int,
        productID: Int, newCount: Int
    ): List<ProductModel>

    data object None : PromoStrategy {
        override fun isFulfilled(products: List<ProductModel>, maxQuantity: Int): Boolean =
            true

        override fun apply(
            products: List<ProductModel>,
            maxQuantity: Int,
            productID: Int,
            newCount: Int
        ): List<ProductModel> = products
    }

    data object Single : PromoStrategy {
        override fun isFulfilled(products: List<ProductModel>, maxQuantity: Int): Boolean =
            products.sumOf { it.count } == maxQuantity


        override fun apply(
            products: List<ProductModel>,
            maxQuantity: Int,
            productID: Int,
            newCount: Int
        ): List<ProductModel> {
            // Toggles the target between 0 and 1 and clears every other product, so at most one
            // product is chosen; newCount and maxQuantity are not used. For example, a target at 1
            // becomes 0, and a target at 0 or 2 becomes 1.
            return products.map { item ->
                val isTarget = item.id == productID
                if (isTarget) {
                    val res = when (item.count) {
                        1 -> 0
                        else -> 1
                    }
                    res
                } else {
                    0
                }.let { item.copy(count = it) }
            }
        }
    }

    data object Multiply : PromoStrategy {
        override fun isFulfilled(products: List<ProductModel>, maxQuantity: Int): Boolean =
            products.sumOf { it.count } == maxQuantity

        override fun apply(
            products: List<ProductModel>,
            maxQuantity: Int,
            productID: Int,
            newCount: Int
        ): List<ProductModel> {
            val totalCount = products.sumOf { it.count }
            val updatedProducts = products.map { prod1 ->
                if (prod1.id != productID) prod1 else {
                    // Clamps newCount to the room left after the other products and to the
                    // product's own maxQuantity. Example: with maxQuantity 5, other products
                    // holding 2 and a product max of 10, the cap is min(3, 10) = 3, so a request
                    // of 4 becomes 3 and -1 becomes 0.
                    val countWithoutCurrent = totalCount - prod1.count
                    val maxQuantityWithoutCurrent = maxQuantity - countWithoutCurrent
                    val quantityToCount = min(maxQuantityWithoutCurrent, prod1.maxQuantity)
                    val countFinal = newCount.let {
                        when {
                            it < 0 -> 0
                            it > quantityToCount -> quantityToCount
                            else -> it
                        }
                    }
                    prod1.copy(count = countFinal)
                }
            }
            val totalCountUpdated = updatedProducts.sumOf { it.count }
            // The flags use the updated total. Increment stays on only while the total differs
            // from maxQuantity and this product is under its own limit; decrement stays on while
            // its count is above 0. In the example above the total reaches 5, so increment turns
            // off for every product.
            return updatedProducts.map { prod2 ->
                prod2.copy(
                    isIncrementEnabled = totalCountUpdated != maxQuantity &&
                            prod2.count != prod2.maxQuantity,
                    isDecrementEnabled = prod2.count.isPositive
                )
            }
        }

        private val Int.isPositive: Boolean
            get() = this > 0
    }
}
