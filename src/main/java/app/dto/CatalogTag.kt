package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Тег товаров каталога
 */
data class CatalogTag(
    @SerializedName("id") val id: Int,
    @SerializedName("tag") val tag: String?,
    @SerializedName("title") val title: String,
    @SerializedName("color") val color: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("is_general") val isGeneral: Boolean
)
