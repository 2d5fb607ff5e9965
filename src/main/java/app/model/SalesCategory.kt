/*
 * Pairs a title with the list of catalog items under it.
 */
package app.model

data class SalesCategory(
    val products:List<CatalogItem>,
    val title:String
)
