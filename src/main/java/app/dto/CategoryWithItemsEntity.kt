package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Категория вместе с её товарами (допродажи)
 */
data class CategoryWithItemsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<CatalogItem>
)
