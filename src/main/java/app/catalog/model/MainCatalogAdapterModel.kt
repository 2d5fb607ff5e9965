/*
 * Bundles one catalog category with its subcategories and product items, plus an optional referral
 * and an optional banner card, for the main catalog list.
 */
package app.catalog.model

import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel
import ru.obterel.android.model.catalog.CatalogItems.Category
import ru.obterel.android.model.catalog.CatalogItems.Referral
import ru.obterel.android.model.catalog.CatalogItems.Subcategory

data class MainCatalogAdapterModel (
    val category: Category,
    val subcategories: List<Subcategory>,
    val products: List<CatalogItemAdapterModel>,
    val referral: Referral?,
    val bannerCard: CatalogItemAdapterModel?
)
