package cartbutton

/** Нажатие на кнопку «в корзину»: добавить или убрать одну штуку */
enum class CartAction {
    ADD,
    REMOVE;

    /**
     * REMOVE is the only other value, so false means removing one item.
     */
    fun isAdd(): Boolean = this == ADD
}
