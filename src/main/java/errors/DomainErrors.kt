package errors

/** Errors of the app's own rules, shown to the user as text. */
sealed class DomainErrors(message: String?) : RuntimeException(message) {

    /** An error whose text is a string resource formatted with [argument]. */
    class FormattedError(val argument: String) : DomainErrors(argument)
}
