/*
 * Compares next against current, so items with the highest preference come first and nulls come
 * last.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class PreferenceDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).preference, (current as CatalogItem).preference)
}
