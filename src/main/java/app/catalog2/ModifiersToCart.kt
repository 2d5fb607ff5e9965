/*
 * Data class fulfilling CartModifier, adding a name to id, group id and quantity.
 */
package app.catalog2

data class ModifiersToCart(
        override val id: Int,
        override val groupId: Int,
        override val quantity: Int,
        val name: String,
) : CartModifier
