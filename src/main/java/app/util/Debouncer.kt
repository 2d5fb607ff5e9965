package app.util

import android.os.SystemClock

/** Lets an action through only when the previous one was at least [waitMillis] ago. */
class Debouncer(private val waitMillis: Long = 1000L) {

    private var lastActionTime = 0L

    fun timeWaitDecorator(action: () -> Unit) {
        // elapsedRealtime does not jump when the wall clock is changed, so adjusting the clock
        // can't block or release actions.
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing has run yet, so the first action always passes.
        if (lastActionTime == 0L || now - lastActionTime >= waitMillis) {
            lastActionTime = now
            action()
        }
    }
}
