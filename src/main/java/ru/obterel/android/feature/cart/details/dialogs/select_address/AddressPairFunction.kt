/*
 * Rx mapping function that pairs each emitted address list with the type of the delivery method
 * given at construction, so lists from different sources stay labelled.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem
import io.reactivex.rxjava3.functions.Function
import app.model.DeliveryType

/** Связывает список адресов с типом переданного способа доставки. */
class AddressPairFunction(private val deliveryType: DeliveryType) :
    Function<List<AddressItem>, Pair<DeliveryType.Type, List<AddressItem>>> {
    override fun apply(
        addresses: List<AddressItem>
    ): Pair<DeliveryType.Type, List<AddressItem>> {
        return deliveryType.type to addresses
    }
}
