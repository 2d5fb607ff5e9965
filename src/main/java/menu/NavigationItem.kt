/*
 * Model of a side menu item, plus the built-in items. The departments item is added only when
 * restaurants are visible; the delivery conditions item is added in both cases.
 */
package menu

import androidx.annotation.StringRes
import ru.obterel.android.R

/**
 * Пункт бокового меню: встроенный экран приложения (заголовок из ресурсов)
 * или внешняя ссылка, пришедшая с сервера
 */
data class NavigationItem(
    @StringRes val titleRes: Int?,
    val title: String?,
    val url: String,
    val isExternal: Boolean
) {

    companion object {
        /**
         * Built-in items carry these keys in url instead of an address, with isExternal false.
         */
        const val DEPARTMENTS_URL = "departments_navigation_url"
        const val DELIVERY_CONDITIONS_URL = "delivery_conditions_navigation_url"

        /**
         * true gives [departments, delivery conditions]; false gives [delivery conditions] alone.
         */
        fun createDefaultItems(isRestaurantsVisible: Boolean): List<NavigationItem> = buildList {
            if (isRestaurantsVisible) {
                add(NavigationItem(R.string.title_departments, null, DEPARTMENTS_URL, false))
            }
            add(NavigationItem(R.string.delivery_conditions, null, DELIVERY_CONDITIONS_URL, false))
        }
    }
}
