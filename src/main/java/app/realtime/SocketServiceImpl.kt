/*
 * Implements SocketService by delegating to the auth, chat and orders sockets. At construction it
 * subscribes to chat events: received messages are mapped into messagesSubject, and a connect
 * event sets chatActive, which disconnectChat clears. Order lists are mapped on each emission.
 */
package app.realtime

import app.chat.model.Message
import app.model.Order
import app.model.User.UpdateHashInfo as SocketInfo
import app.chat.model.ChatInfo
import chat2.AuthSocket
import chat2.ChatEvent
import chat2.ChatSocket
import chat2.ChatSocket2
import io.reactivex.rxjava3.core.Observable
import app.di.providers.MessageMapper
import app.di.providers.OrderMapper
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.URISyntaxException

class SocketServiceImpl(
    private val authSocket: AuthSocket,
    private val chatSocket: ChatSocket,
    private val ordersSocket: ChatSocket2,
    private val orderMapper: OrderMapper,
    private val messagesMapper : MessageMapper
) : SocketService {

    /**
     * Read once at construction, so init and observeSocketEvents share one Observable instance.
     */
    private val socketEvents = chatSocket.observeEvents()

    private val messagesSubject = PublishSubject.create<List<Message>>()

    /**
     * Volatile so that a write from the event subscription is visible to isActive on any thread.
     */
    @Volatile
    private var chatActive = false

    init {
        // Events other than MessageReceived and ChatConnected are ignored. A PublishSubject passes
        // each list only to observers subscribed at that moment and does not replay earlier lists.
        observeSocketEvents().subscribe { event ->
            when (event) {
                is ChatEvent.MessageReceived -> {
                    val messages = messagesMapper.map(event.messages)
                    messagesSubject.onNext(
                        messages
                    )
                }
                is ChatEvent.ChatConnected -> {
                    chatActive = true
                }
                else -> Unit
            }
        }
    }

    override fun observeSocketEvents(): Observable<ChatEvent> = socketEvents

    override fun isActive(): Boolean = chatActive

    override fun observeMessages(): Observable<List<Message>> = messagesSubject

    override fun observeAuthToken(): Observable<String> = authSocket.observeAuthToken()

    override fun observeOrders(): Observable<List<Order>> {
        return ordersSocket.getMessages().map { list -> list.map { item -> orderMapper.mapOrder(item) } }
    }

    override fun refreshOrders() {
        // Only disconnects the orders socket; this method does not reconnect it.
        ordersSocket.disconnectSocket()
    }

    override fun disconnectChat() {
        chatActive = false
        chatSocket.disconnectSocket()
    }

    override fun connectAuth(url: String, info: AuthSocket.Info) {
        // An auth socket that is already connected gets its URL and info updated instead of
        // opening a second connection.
        if (authSocket.isSocketConnected()) {
            authSocket.updateAuthSocketV2(url, info)
        } else {
            authSocket.connectAuthSocket(url, info)
        }
    }

    @Throws(URISyntaxException::class)
    override fun connectOrders(socketInfo: SocketInfo?) {
        socketInfo ?: return
        ordersSocket.updateConnection(socketInfo.url, socketInfo.hash)
    }

    override fun connectChat(url: String, chat: ChatInfo) {
        // A connected chat socket is left as it is, even if url or chat differ.
        if (chatSocket.isSocketConnected()) return
        chatSocket.connectChat(url, chat)
    }

}
