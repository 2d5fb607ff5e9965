package app.menu

import com.google.gson.annotations.SerializedName

/**
 * Пункт бокового меню, ведущий на страницу по ссылке
 */
data class BurgerMenuSubItem(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
