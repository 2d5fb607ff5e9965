package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Комментарий для кухни
 */
data class KitchenComment(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
