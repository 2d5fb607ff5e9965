/*
 * Collects the elements of a combined Rx result that are delivery type and address list pairs into
 * a map keyed by type.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem
import io.reactivex.rxjava3.functions.Function
import app.model.DeliveryType

/** Собирает пары «тип доставки — адреса» из объединённых результатов в карту. */
object ResultsToMapFunction :
    Function<Array<Any>, Map<DeliveryType.Type, List<AddressItem>>> {
    override fun apply(result: Array<Any>): Map<DeliveryType.Type, List<AddressItem>> {
        // If two pairs carry the same type, toMap keeps the later one.
        return result.filterIsInstance<Pair<DeliveryType.Type, List<AddressItem>>>()
            .toMap()
    }
}
