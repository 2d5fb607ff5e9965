package config

/**
 * Настройки сборки для навигации: отладочное меню доступно только в отладочной сборке
 */
object NavigationConfig {
    // The shipped (release) configuration
    const val isDebug: Boolean = false
}
