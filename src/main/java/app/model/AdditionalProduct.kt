/*
 * Immutable add-on item with a count; price and free count default to zero.
 */
package app.model

data class AdditionalProduct(
    val id : Int,
    val title : String,
    val count : Int,
    val price : Float = 0f,
    val freeCount : Int = 0,
    val groupId : String = ""
)
