package cartbutton

/** Вид кнопки «в корзину» у товара */
enum class CartButtonMode {
    /** Товара нет в корзине: кнопка добавления с ценой */
    DEFAULT,

    /** Товар в корзине: счётчик количества */
    COUNTER,

    /** Переход в корзину */
    GO_TO_CART,

    /** Товар недоступен */
    NOT_AVAILABLE;

    /** Показывать счётчик (кнопки «−» и «+») */
    val showsCounter: Boolean
        get() = this == COUNTER

    /** Показывать цену на кнопке */
    val showsPrice: Boolean
        get() = this == DEFAULT
}
