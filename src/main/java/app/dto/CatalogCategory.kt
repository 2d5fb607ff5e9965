package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Категория каталога
 */
data class CatalogCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("sort_order") val sortOrder: Int,
    @SerializedName("sort_order_as_rating") val sortOrderAsRating: Boolean,
    @SerializedName("tags") val tags: List<CatalogTag>?
)
