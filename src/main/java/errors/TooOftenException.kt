package errors

/**
 * The code was requested again too soon: a new one may be asked for in [retrySeconds] seconds.
 */
class TooOftenException(
    message: String?,
    val errorCode: String?,
    val retrySeconds: Int?,
) : RuntimeException(message)
