/*
 * Quantity step events for one product, keyed by product id and group id.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

sealed interface CartAdditionalEvent {
    data class Increment(val id: Int, val groupId: String) : CartAdditionalEvent
    data class Decrement(val id: Int, val groupId: String) : CartAdditionalEvent
}
