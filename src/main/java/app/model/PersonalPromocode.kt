/*
 * Wraps a single personal promo code string as immutable data.
 */
package app.model

data class PersonalPromocode(
    val promocode: String
)
