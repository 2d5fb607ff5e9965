package app.network

import java.util.Date

/**
 * Keeps the server's time, as received from the server (e.g. from the Date of its responses).
 */
class TimeService {

    /**
     * Volatile, so a new state written on one thread is seen by readers on others.
     */
    @Volatile
    var state: TimeState = TimeState.Uninitialized
        private set

    /** Takes the server's current time. */
    fun update(serverDate: Date) {
        // Keeps the offset, not the date, so the time keeps running: server 1_000_005_000 ms
        // against device 1_000_000_000 ms stores +5000.
        state = TimeState.Initialized(serverDate.time - System.currentTimeMillis())
    }
}
