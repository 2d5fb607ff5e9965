/*
 * Gson model holding the additional sales categories, which is null when the reply omits them.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.CategoryWithItemsEntity

internal data class AdditionalSalesResponse(
    @SerializedName("categories") val additionalSalesCategory: List<CategoryWithItemsEntity>?
)
