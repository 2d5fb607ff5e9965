package app.model

/**
 * Что делать с товарами корзины, попавшими в стоп-лист
 */
enum class StopListStrategy(val value: String) {
    /**
     * value is the lowercase string of the strategy; REMOVE is the only one.
     */
    REMOVE("remove")
}
