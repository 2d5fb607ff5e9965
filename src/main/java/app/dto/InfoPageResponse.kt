package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Информационная страница (соглашения, условия доставки и т.п.)
 */
data class InfoPageResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?
)
