/*
 * Tag with an id, title and general flag, plus optional icon and description.
 */
package app.model

data class TagItem(
    val id: Int,
    val title: String,
    val isGeneral: Boolean,
    val icon: String?,
    val description: String?,
)
