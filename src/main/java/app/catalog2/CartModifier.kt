/*
 * Shared shape for a cart modifier: its id, group id and quantity, implemented by ModifiersToCart.
 */
package app.catalog2

interface CartModifier {
    val id: Int
    val groupId: Int
    val quantity: Int
}
