/*
 * Joins a list of delivery types and a server date into one pair, as an RxJava BiFunction, so both
 * results can travel on as one value.
 */
package ru.obterel.android.feature.catalog.screens.home

import io.reactivex.rxjava3.functions.BiFunction
import app.model.DeliveryType
import java.util.Date

@Suppress("MagicNumber")
object TypesWithDateZipper : BiFunction<List<DeliveryType>, Date, Pair<List<DeliveryType>, Date>> {
    override fun apply(types: List<DeliveryType>, serverDate: Date) = zipTypesWithDate(types, serverDate)

    fun zipTypesWithDate(types: List<DeliveryType>, serverDate: Date) = types to serverDate
}
