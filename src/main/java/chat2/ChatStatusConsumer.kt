/*
 * Consumes auth socket status events and takes no action for any status; null is matched
 * separately so the when covers every value.
 */
package chat2

import io.reactivex.rxjava3.functions.Consumer

object ChatStatusConsumer : Consumer<AuthSocket.SocketEvent> {
    @Throws(Throwable::class)
    override fun accept(socketState: AuthSocket.SocketEvent) {
        // Status changes are currently ignored
        when (socketState.status) {
            AuthSocket.SocketEvent.Status.OPENED -> {
            }
            AuthSocket.SocketEvent.Status.CLOSED -> {
            }
            AuthSocket.SocketEvent.Status.ERROR -> {
            }
            null -> {
            }
        }
    }
}
