package ru.obterel.android.feature.catalog.screens.home

internal class OrderNavigator(
    private val fragment: HomeFragment,
) : (orderId: Int) -> Unit {

    override fun invoke(orderId: Int) {
        fragment.navigateToOrder(orderId)
    }
}
