package markers

/**
 * Marks a class that is a screen of the app
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ScreenMarker
