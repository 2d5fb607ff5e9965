package api.response

import C8.c_2
import app.dto.CategoryWithItemsEntity

internal data class AdditionalSalesResponse(
    @c_2("categories") val additionalSalesCategory: List<CategoryWithItemsEntity>?
)
