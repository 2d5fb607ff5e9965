/*
 * Keeps the groups of additional items in a BehaviorSubject and replaces the whole list on every
 * change, so each emission is a full list. increment and decrement change one item's count. The
 * group is then passed through withChargeable, which decides whether more items may be added.
 */
package store

import cart.AdditionalCartItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Выбор дополнительных товаров к заказу до отправки в корзину
 */
class CartStore {

    /**
     * Starts with an empty list, so subscribers get a value even before setItems is called.
     */
    private val productsSubject = BehaviorSubject.createDefault<List<AdditionalCartItem>>(emptyList())

    private val current: List<AdditionalCartItem>
        get() = productsSubject.value.orEmpty()

    fun products(): Observable<List<AdditionalCartItem>> = productsSubject.hide()

    fun setItems(items: List<AdditionalCartItem>) = productsSubject.onNext(items)

    /** Группы, в которых выбран хотя бы один товар */
    fun selectedProducts(): List<AdditionalCartItem> =
        current.filter { group -> group.items.any { it.count > 0 } }

    fun increment(groupId: String, productId: Int) = changeCount(groupId, productId, 1)

    fun decrement(groupId: String, productId: Int) = changeCount(groupId, productId, -1)

    fun clearSelection() = productsSubject.onNext(
        current.map { group -> withChargeable(group.copy(items = group.items.map { it.copy(count = 0) })) }
    )

    private fun changeCount(groupId: String, productId: Int, delta: Int) {
        productsSubject.onNext(current.map { group ->
            if (group.id != groupId) return@map group
            val items = group.items.map { item ->
                when {
                    item.productId != productId -> item
                    // Adding is refused once the group is not chargeable. Removing is always
                    // allowed and floored at zero, so decrementing 0 leaves 0.
                    delta > 0 && !item.isChargeable -> item
                    else -> item.copy(count = (item.count + delta).coerceAtLeast(0))
                }
            }
            withChargeable(group.copy(items = items))
        })
    }

    // Сверх бесплатного количества добавлять можно только платные товары
    private fun withChargeable(group: AdditionalCartItem): AdditionalCartItem {
        val total = group.items.sumOf { it.count }
        // For example, with price 0 and freeCount 2, a total of 1 gives 1 < 2, so adding is still
        // allowed; at a total of 2 adding stops. A null freeCount counts as 0, so a free group
        // then cannot grow.
        val isChargeable = group.price > 0f || total < (group.freeCount ?: 0)
        return group.copy(items = group.items.map { it.copy(isChargeable = isChargeable) })
    }
}
