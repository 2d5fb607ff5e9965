package cart

/**
 * Группа дополнительных товаров корзины: сколько штук бесплатно и цена каждой сверх них
 */
data class AdditionalCartItem(
    val id: String,
    val items: List<AdditionalItem>,
    val freeCount: Int?,
    val price: Float,
    val title: String,
) {

    /**
     * Each accessor returns its constructor property unchanged. freeThreshold may be null.
     */
    fun id(): String = id

    fun products(): List<AdditionalItem> = items

    fun title(): String = title

    /** Сколько штук группы бесплатно */
    fun freeThreshold(): Int? = freeCount

    /** Цена каждой штуки сверх бесплатных */
    fun addCoastPrice(): Float = price
}
