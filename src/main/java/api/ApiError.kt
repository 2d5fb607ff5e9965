package api

/** An error answer of the API: a plain [text], or a text with the server's error [code]. */
sealed class ApiError(message: String?) : RuntimeException(message) {

    /**
     * The text is also the exception message; both it and code may be null.
     */
    class Simple(private val text: String?) : ApiError(text) {
        fun text(): String? = text
    }

    class WithCode(private val text: String?, private val code: String?) : ApiError(text) {
        fun text(): String? = text

        fun code(): String? = code
    }
}
