/*
 * Search output split into matching catalog items and categories.
 */
package app.model

data class SearchResult(
    val items:List<CatalogItem>,
    val categories:List<Category>
)
