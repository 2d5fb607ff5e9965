/*
 * Consumes ChatSocket status events and does nothing for any of them; null is matched separately
 * so the when covers every value.
 */
package chat2

import chat2.ChatSocket.SocketEvent
import io.reactivex.rxjava3.functions.Consumer

object SocketStatusConsumer : Consumer<SocketEvent> {
    @Throws(Throwable::class)
    override fun accept(socketState: SocketEvent) {
        // Status changes are currently ignored
        when (socketState.status) {
            SocketEvent.Status.OPENED -> {
            }
            SocketEvent.Status.CLOSED -> {
            }
            SocketEvent.Status.ERROR -> {
            }
            null -> {
            }
        }
    }
}
