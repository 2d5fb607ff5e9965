package app.menu

/**
 * Пункт бокового меню, пришедший с сервера
 */
data class BurgerMenuNavigationItem(
    val name: String,
    val url: String
)
