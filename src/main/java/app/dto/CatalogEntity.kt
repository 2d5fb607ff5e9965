/*
 * Maps a Gson-parsed catalog response of categories, products and tags, each list nullable.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CatalogEntity(
    @SerializedName("categories") val categories: List<CatalogCategory>?,
    @SerializedName("products") val products: List<CatalogItem>?,
    @SerializedName("tags") val tags: List<CatalogTag>?
)
