package address

import app.model.Address

/**
 * Строка списка адресов при выборе адреса корзины
 */
sealed class AddressItem {

    /**
     * Every row carries an address; only Deliverable adds a price, which may itself be null.
     */
    abstract val address: Address

    /** Адрес, на который доставляют; [price] — стоимость доставки, если известна */
    data class Deliverable(
        override val address: Address,
        val price: Double?,
    ) : AddressItem()

    /** Адрес, на который доставка недоступна */
    data class Unavailable(
        override val address: Address,
    ) : AddressItem()
}
