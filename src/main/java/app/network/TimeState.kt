package app.network

import java.util.Date

/**
 * Server time known to [TimeService].
 */
sealed class TimeState {

    /** No server time has been received yet. */
    object Uninitialized : TimeState()

    /** Server time received: [date] is the server's current time, kept by the offset from the device clock. */
    class Initialized(private val offsetMillis: Long) : TimeState() {

        /**
         * Recomputed on every read: with an offset of 5000 it is 5 s ahead of the device clock.
         * Changing the device clock shifts it too.
         */
        val date: Date
            get() = Date(System.currentTimeMillis() + offsetMillis)
    }
}
