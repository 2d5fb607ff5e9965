package logging

import android.util.Log

/** Writes caught errors and warnings to the log. */
object Logger {

    private const val TAG = "Logger"

    fun logError(e: Throwable) {
        // Errors are logged at level E and warnings at level W, both under the tag "Logger".
        Log.e(TAG, e.message, e)
    }

    fun logWarning(e: Throwable) {
        Log.w(TAG, e.message, e)
    }
}
