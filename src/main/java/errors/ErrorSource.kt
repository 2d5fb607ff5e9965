package errors

/**
 * Where the error shown on the connection error screen came from
 */
enum class ErrorSource {
    /** The server answered with an error */
    FROM_BACKEND,

    /** The server could not be reached */
    FROM_NETWORK
}
