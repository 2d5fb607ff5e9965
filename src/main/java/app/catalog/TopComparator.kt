/*
 * Ascending topRank order via compareValues; null ranks come before any ranked item.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class TopComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).topRank, (next as CatalogItem).topRank)
}
