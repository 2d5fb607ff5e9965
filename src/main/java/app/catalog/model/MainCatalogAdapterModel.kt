package app.catalog.model

import catalog.CatalogItem.CatalogItemAdapterModel
import catalog.CatalogItem.Category
import catalog.CatalogItem.Referral
import catalog.CatalogItem.Subcategory

data class MainCatalogAdapterModel (
    val category: Category,
    val subcategories: List<Subcategory>,
    val products: List<CatalogItemAdapterModel>,
    val referral: Referral?,
    val bannerCard: CatalogItemAdapterModel?
)
