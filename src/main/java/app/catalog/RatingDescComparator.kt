package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class RatingDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).rating, (current as CatalogItem).rating)
}
