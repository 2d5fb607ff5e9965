/*
 * A catalog category linked to its parent by parentId, with display fields.
 */
package app.model

data class Category(
    val id: Int,
    val parentId: Int,
    val title: String,
    val photo: String?,
    val description: String?,
    val isSortOrderAsRating: Boolean
)
