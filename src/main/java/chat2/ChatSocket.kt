package chat2

import app.chat.model.ChatInfo
import app.network.SslConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import messages.Message
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Socket of the support chat: joins the chat by its hash and turns the incoming
 * messages into [ChatEvent]s ("connected", "message", "finished", "vote").
 */
class ChatSocket(private val gson: Gson) {

    data class SocketEvent(val status: Status?) {
        enum class Status { OPENED, CLOSED, ERROR }
    }

    private val eventsSubject: Subject<ChatEvent> = PublishSubject.create()
    private val statusSubject: Subject<SocketEvent> = PublishSubject.create()
    private var socket: io.socket.client.Socket? = null

    private var chat: ChatInfo? = null

    private val httpClient: OkHttpClient by lazy {
        createHttpClient()
    }

    private val onConnectListener = io.socket.emitter.Emitter.Listener { os -> handleConnect(os) }

    private val onDisconnectListener = io.socket.emitter.Emitter.Listener { os -> handleStatus(SocketEvent.Status.CLOSED) }

    private val onErrorListener = io.socket.emitter.Emitter.Listener { os -> handleStatus(SocketEvent.Status.ERROR) }

    private val onMessageListener = io.socket.emitter.Emitter.Listener { os -> handleMessages(os) }

    init {
        statusSubject.subscribe(SocketStatusConsumer)
    }

    fun observeEvents(): Observable<ChatEvent> = eventsSubject

    fun isSocketConnected(): Boolean = socket?.connected() == true

    fun connectChat(url: String, chat: ChatInfo) {
        if (socket != null) {
            disconnectSocket()
        }
        this.chat = chat

        val socketOptions = io.socket.client.IO.Options()
        socketOptions.transports = (arrayOf("websocket"))
        socketOptions.callFactory = httpClient
        socketOptions.webSocketFactory = httpClient

        val localSocket = io.socket.client.IO.socket(url, socketOptions)
        localSocket.on("connect", onConnectListener)
        localSocket.on("disconnect", onDisconnectListener)
        localSocket.on("connect_error", onErrorListener)
        localSocket.on("message", onMessageListener)

        socket = localSocket
        localSocket.connect()
    }

    fun disconnectSocket() {
        val localSocket = socket
        if (localSocket != null) {
            socket = null
            localSocket.off()
            localSocket.close()
        }
    }

    private fun sendIdentifier() {
        val localSocket = socket
        val localChat = chat
        if (localSocket != null && localSocket.connected() && localChat != null) {
            val jsonObject = JSONObject()
            jsonObject.put("hash", localChat.hash)
            jsonObject.put("chat_id", localChat.chatId)

            localSocket.emit("setIdentifier", jsonObject)
        }
    }

    private fun handleStatus(status: SocketEvent.Status) {
        statusSubject.onNext(SocketEvent(status))
    }

    private fun handleConnect(os: Array<Any?>) {
        sendIdentifier()
        handleStatus(SocketEvent.Status.OPENED)
    }

    private fun handleMessages(args: Array<Any?>) {
        args.filterIsInstance<JSONObject>().forEach { json ->
            val event = when (json.optString("type")) {
                "connected" -> ChatEvent.ChatConnected
                "finished" -> ChatEvent.ChatFinished
                "vote" -> ChatEvent.ChatVote
                "message" -> ChatEvent.MessageReceived(parseMessages(json))
                else -> ChatEvent.Void
            }
            eventsSubject.onNext(event)
        }
    }

    private fun parseMessages(json: JSONObject): List<Message> {
        val array = json.optJSONArray("messages") ?: return emptyList()
        return runCatching {
            gson.fromJson<List<Message>>(array.toString(), object : TypeToken<List<Message>>() {}.type)
        }.getOrNull() ?: emptyList()
    }

    companion object {
        private fun createHttpClient(): OkHttpClient {
            val sslConfig = SslConfig()

            return OkHttpClient.Builder()
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .readTimeout(10000, TimeUnit.SECONDS)
                .writeTimeout(10000, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }
}
