/*
 * A category paired with its catalog items and tags, without photo or description.
 */
package app.model

data class CategoryWithItems(
    val id: Int,
    val parentId: Int,
    val title: String,
    val isSortOrderAsRating: Boolean,
    val items: List<CatalogItem>,
    val categoryTags: List<TagItem>
)
