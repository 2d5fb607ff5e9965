/*
 * Orders address items by delivery price in ascending order, so a sort puts cheaper deliverable
 * addresses first and groups unavailable ones with zero-priced ones.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem

/** Сравнивает адреса по стоимости доставки; отсутствующая цена считается равной 0. */
class DeliveryPriceComparator : Comparator<AddressItem> {
    override fun compare(o1: AddressItem, o2: AddressItem): Int {
        val price1 = when (o1) {
            is AddressItem.Deliverable -> o1.price ?: 0.0
            is AddressItem.Unavailable -> 0.0
        }
        val price2 = when (o2) {
            is AddressItem.Deliverable -> o2.price ?: 0.0
            is AddressItem.Unavailable -> 0.0
        }
        // Example: 150.0 against 0.0 gives a positive result, placing the 0.0 item first.
        return compareValues(price1, price2)
    }
}
