/*
 * Converts a catalog category DTO into the app Category model, turning a null parentId into 0 and
 * passing image through as photo.
 */
package catalog.mapping

import app.dto.CatalogCategory
import app.model.Category

class CategoryMapper {
    fun mapCategory(entity: CatalogCategory) = Category(
        id = entity.id,
        parentId = entity.parentId ?: 0,
        title = entity.title,
        photo = entity.image,
        description = entity.description,
        isSortOrderAsRating = entity.sortOrderAsRating
    )
}
