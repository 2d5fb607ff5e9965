/*
 * Extends the reporter contract with caching of a screen-name mapping table.
 */
package analytics2

interface ScreenMappingReporter : EventReporter {
    fun cacheScreens(screens: Map<String, String>)
}
