/*
 * Function object that opens the order screen for whatever order id it receives.
 */
package ru.obterel.android.feature.catalog.screens.home

internal class OrderNavigator(
    private val fragment: HomeFragment,
) : (Int) -> Unit {

    override fun invoke(orderId: Int) {
        fragment.openOrderScreen(orderId)
    }
}
