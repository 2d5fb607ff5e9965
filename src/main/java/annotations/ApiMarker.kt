package annotations

/**
 * Помечает методы API, вызываемые в обход основного сценария
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ApiMarker
