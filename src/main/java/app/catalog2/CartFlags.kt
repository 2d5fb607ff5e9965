/*
 * Bundles three boolean cart switches so they travel as one value.
 */
package app.catalog2

data class CartFlags(
        val whatsapp: Boolean,
        val enabledDiscount: Boolean,
        val hotDishes: Boolean,
)
