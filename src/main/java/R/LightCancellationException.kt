package R

import java.util.concurrent.CancellationException

/**
 * Throwing stays cheap, but traces of this exception show no frames.
 */
class LightCancellationException : CancellationException() {
    // Used as a signal only, so no stack trace is captured
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }
}
