package logging

import android.util.Log

/** Writes a caught error to the log. */
object Logger2 {

    private const val TAG = "Logger2"

    fun log(e: Throwable) {
        // Its own tag keeps these entries apart from Logger's in the log.
        Log.e(TAG, e.message, e)
    }
}
