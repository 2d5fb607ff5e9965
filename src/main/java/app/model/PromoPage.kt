/*
 * Promo page entry with id, title and an optional image string.
 */
package app.model

data class PromoPage(
    val id:Int,
    val image: String?,
    val title:String
)
