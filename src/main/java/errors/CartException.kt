package errors

/** Errors of the cart reported to the activity. */
sealed class CartException(message: String?) : RuntimeException(message) {

    /** The cart was made against a catalog that has changed since: the catalog is to be loaded again. */
    class CatalogOutdated(message: String?) : CartException(message)
}
