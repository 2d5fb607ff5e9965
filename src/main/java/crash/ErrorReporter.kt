package crash

import android.util.Log

/**
 * Reports unexpected errors caught by the app (written to the log).
 */
class ErrorReporter private constructor() {

    fun report(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    companion object {
        private const val TAG = "ErrorReporter"

        /**
         * Created on first use; Kotlin's default lazy is synchronized, so all threads share one
         * instance.
         */
        private val sharedInstance by lazy { ErrorReporter() }

        @JvmStatic
        fun getInstance(): ErrorReporter = sharedInstance
    }
}
