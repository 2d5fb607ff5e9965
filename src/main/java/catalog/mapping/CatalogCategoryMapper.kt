/*
 * Turns raw catalog categories, items and tags into category models that each hold their mapped
 * items and the distinct tags those items use. toCategoryModels walks the categories in input
 * order, selects each one's items with filterItemsByCategory, drops categories with no matching
 * items and passes the rest to toCategoryModel, which converts items through the lazily obtained
 * CatalogItemMapper. The tag list used for every item is the explicit one when given, otherwise
 * the tags of all categories deduplicated by id.
 */
package catalog.mapping

import app.dto.CatalogCategory
import app.dto.CatalogItem
import app.dto.CatalogTag
import app.model.CategoryWithItems
import dagger.Lazy

class CatalogCategoryMapper(
    private val catalogItemEntityMapper: Lazy<CatalogItemMapper>,
    private val categoryEntityMapper: Lazy<CategoryMapper>
)
{
    /**
     * Keeps input order, returns an empty list for a null list and skips items whose categoryIds
     * is null; the break adds an item only once even if its ids repeat the category, so
     * categoryIds [3, 3] for category 3 yields one copy.
     */
    fun filterItemsByCategory(
        categoryId: Int,
        items: List<CatalogItem>?
    ): List<CatalogItem> {
        if (items == null) {
            return emptyList()
        }
        val filtered: MutableList<CatalogItem> = ArrayList()
        for (item in items) {
            val categoryIds = item.categoryIds
            if (categoryIds == null) {
                continue
            }

            for (id in categoryIds) {
                if (id != categoryId) {
                    continue
                }
                filtered.add(item)
                break
            }
        }
        return filtered
    }

    private fun toCategoryModel(
        category: CatalogCategory,
        items: List<CatalogItem>,
        tags: List<CatalogTag>,
    ): CategoryWithItems {
        val mappedItems = items.map {
            catalogItemEntityMapper.get().mapCatalogItem(it, tags)
        }

        // The category's tags are gathered from its mapped items and deduplicated by id, keeping
        // the first occurrence; a null parentId becomes 0.
        return CategoryWithItems(
            category.id,
            category.parentId ?: 0,
            category.title,
            category.sortOrderAsRating,
            mappedItems,
            mappedItems.flatMap { item -> item.tags }.distinctBy { item -> item.id }
        )
    }

    private fun collectDistinctTags(
        categoryEntities: List<CatalogCategory>
    ): List<CatalogTag> {
        val itemTags = ArrayList<CatalogTag>()

        for (category in categoryEntities) {
            val tags = category.tags ?: emptyList()

            itemTags.addAll(tags)
        }
        // distinctBy keeps the first tag seen for each id, so when two categories list the same
        // id, the earlier category's tag is used.
        return itemTags.distinctBy { it.id }
    }

    fun toCategoryModels(
        categoryEntities: List<CatalogCategory>?,
        catalogItemsEntities: List<CatalogItem>?,
        tagEntities: List<CatalogTag>?
    ): List<CategoryWithItems> {
        if (categoryEntities == null) {
            return emptyList()
        }

        // Without explicit tags, the tags of all categories are used
        val allTags = tagEntities ?: collectDistinctTags(categoryEntities)

        val result: MutableList<CategoryWithItems> = ArrayList()
        for (category in categoryEntities) {
            val items = filterItemsByCategory(category.id, catalogItemsEntities)

            if (items.isEmpty()) {
                continue
            }
            val modelCategory = toCategoryModel(category, items, allTags)
            result.add(modelCategory)
        }
        return result
    }
}
