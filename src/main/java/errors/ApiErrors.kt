/*
 * Turns failures of API calls into one exception type that carries an optional HTTP status and an
 * ErrorType. Factory.create sorts any Throwable into a type, createHttpError builds one from an
 * unsuccessful Retrofit response, and the companion exposes one shared Factory.
 */
package errors

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Error of an API call: a failed request (HTTP status in [code]), a network failure or an unsuccessful answer
 * of the server (its message in [message]).
 */
class ApiErrors(
    message: String?,
    cause: Throwable?,
    val code: Int?,
    val errorType: ErrorType,
) : RuntimeException(message, cause) {

    enum class ErrorType {
        NETWORK,
        HTTP,
        FORBIDDEN,
        UNEXPECTED
    }

    class Factory {

        /**
         * An ApiErrors is returned unchanged, so repeated calls do not nest it. An HttpException
         * keeps its status; an IOException becomes NETWORK with no code; anything else becomes
         * UNEXPECTED.
         */
        fun create(throwable: Throwable): ApiErrors = when (throwable) {
            is ApiErrors -> throwable
            is HttpException -> {
                val code = throwable.code()
                ApiErrors(throwable.message(), throwable, code, errorTypeOf(code))
            }
            is IOException -> ApiErrors(throwable.message, throwable, null, ErrorType.NETWORK)
            else -> ApiErrors(throwable.message, throwable, null, ErrorType.UNEXPECTED)
        }

        fun createError(throwable: Throwable): ApiErrors = create(throwable)

        fun createHttpError(method: String, response: Response<*>, retrofit: Retrofit?): ApiErrors {
            val code = response.code()
            return ApiErrors("$method ${response.raw().request.url}: $code ${response.message()}", null, code, errorTypeOf(code))
        }

        /**
         * For example, 401 and 403 give FORBIDDEN, while 404 or 500 give HTTP.
         */
        private fun errorTypeOf(code: Int): ErrorType =
            if (code == 401 || code == 403) ErrorType.FORBIDDEN else ErrorType.HTTP
    }

    companion object {

        @JvmField
        val factory = Factory()

        fun fromThrowable(throwable: Throwable): ApiErrors = factory.create(throwable)
    }
}
