package ru.obterel.android.feature.catalog.screens.item.button

/** The item card's "to cart" button: what it shows and whether it can act. */
data class CartButtonState(
    val status: Status = Status.DEFAULT,
    val loading: Boolean = false,
    val price: String = "",
    val oldPrice: String = "",
    val hasDiscount: Boolean = false,
    val weight: String = "",
    val count: Int = 0,
) {
    /**
     * Returns loading unchanged; the button reads it through this.
     */
    fun isLoading(): Boolean = loading

    enum class Status {
        /** Not in the cart yet: adds the item with the chosen options */
        DEFAULT,

        /** In the cart: a counter */
        IN_CART,

        /** The card is opened from the cart to edit or view the item: shows its details */
        INFO_REQUIRED,

        /** Can't be added (limit reached, not available) */
        DISABLED;

        fun isInCart(): Boolean = this == IN_CART
        fun isInfoRequired(): Boolean = this == INFO_REQUIRED
        /**
         * DISABLED turns off the counter buttons, and the add button too, since it is not
         * INFO_REQUIRED.
         */
        fun isDisabled(): Boolean = this == DISABLED
    }
}

/** The cart line under the button: how many items the cart holds, shown when it is not empty. */
data class CartButtonConfig(
    val isCartInfoVisible: Boolean = false,
    val cartCount: Int = 0,
    val isOrderLimitReached: Boolean = false,
)
