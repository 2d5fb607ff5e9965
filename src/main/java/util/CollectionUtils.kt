/*
 * Returns Kotlin's shared empty list, typed by the caller's T.
 */
package util

object CollectionUtils {

    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}
