package app.checkout3

/**
 * Строка списка дополнительных товаров заказа (приборы, соусы...):
 * заголовок группы, товар группы, бесплатное и платное количество
 */
data class DeliveryMode(
    val type: Type,
    val id: Int,
    val name: String,
    val groupId: String,
    val groupTitle: String,
    val freeCount: Int,
    val addPrice: Float,
    val count: Int,
) {

    /** Заголовок строки группы */
    val title: String
        get() = groupTitle

    /** Цена доплаты за платное количество */
    val price: Float
        get() = addPrice

    /** Меняющаяся часть строки */
    val payload: Int
        get() = count

    /**
     * Every row has all fields whatever its Type; title, price and payload just return groupTitle,
     * addPrice and count.
     */
    enum class Type {
        TITLE,
        PRODUCT,
        FREE_COUNT,
        PAID_COUNT
    }
}
