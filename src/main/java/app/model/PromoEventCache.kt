/*
 * Immutable record of a promo event's id, title and auto flag.
 */
package app.model

data class PromoEventCache(
    val id:Int,
    val title:String,
    val isAuto:Boolean
)
