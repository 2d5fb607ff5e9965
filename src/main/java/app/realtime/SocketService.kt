/*
 * Declares one facade over the auth, chat and orders sockets: connect and disconnect calls, plus
 * Observables for chat events, messages, auth tokens and orders. isActive reports the chat
 * connection state.
 */
package app.realtime

import app.chat.model.Message
import app.model.Order
import app.model.User.UpdateHashInfo as SocketInfo
import chat2.AuthSocket
import chat2.ChatEvent
import app.chat.model.ChatInfo
import io.reactivex.rxjava3.core.Observable
import java.net.URISyntaxException

interface SocketService {

    fun observeSocketEvents(): Observable<ChatEvent>

    fun isActive(): Boolean

    fun observeMessages(): Observable<List<Message>>

    fun observeAuthToken(): Observable<String>

    fun observeOrders(): Observable<List<Order>>

    fun refreshOrders()

    fun disconnectChat()

    fun connectAuth(url: String, info: AuthSocket.Info)

    /**
     * The checked exception declaration lets Java callers see that URISyntaxException can escape.
     */
    @Throws(URISyntaxException::class)
    fun connectOrders(socketInfo: SocketInfo?)

    fun connectChat(url: String, chat: ChatInfo)

}
