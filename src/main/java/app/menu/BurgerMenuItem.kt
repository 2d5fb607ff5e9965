package app.menu

import com.google.gson.annotations.SerializedName

/**
 * Раздел бокового меню с его пунктами, как его отдаёт сервер
 */
data class BurgerMenuItem(
    @SerializedName("title") val title: String?,
    @SerializedName("sub_items") val subItems: List<BurgerMenuSubItem>
)
