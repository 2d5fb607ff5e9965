/*
 * Callback taking a fling's resulting offset and last known velocity.
 */
package R

interface FlingListener {
    fun onFling(newOffset: Float, lastKnownVelocity: Float)
}
