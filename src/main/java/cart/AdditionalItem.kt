package cart

/**
 * Дополнительный товар к заказу (приборы, соусы...) и выбранное его количество
 */
data class AdditionalItem(
    val productId: Int,
    val title: String,
    val count: Int,
    val countFree: Int,
    val price: Float,
    val groupId: String,
    val isChargeable: Boolean,
) {

    /**
     * An alias of productId. Equality as a data class still compares every field, count included.
     */
    val id: Int
        get() = productId

    /** Можно ли добавить ещё одну штуку */
    val isEnabled: Boolean
        get() = isChargeable

    fun count(): Int = count
}
