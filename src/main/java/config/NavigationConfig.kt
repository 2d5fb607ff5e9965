package config

/**
 * Настройки сборки для навигации: отладочное меню доступно только в отладочной сборке
 */
object NavigationConfig {
    // The shipped (release) configuration; a debug build (or a test of the debug menu) sets it
    @JvmStatic var isDebug: Boolean = false
}
