package chat2

import app.network.SslConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Socket of the messenger login: identifies by the phone and waits for the "confirm" message,
 * whose data is handed on as the socket code of the login.
 */
class AuthSocket(private val gson: Gson) {

    data class Info(
        val phone: String,
        val type: String
    )

    data class SocketEvent(val status: Status?) {
        enum class Status { OPENED, CLOSED, ERROR }
    }

    data class SocketMessage(
        val type: String?,
        val data: JsonElement?
    )

    private val messagesSubject: Subject<SocketMessage> = PublishSubject.create()
    private val statusSubject: Subject<SocketEvent> = PublishSubject.create()
    private var socket: io.socket.client.Socket? = null

    private var url: String? = null
    private var info: Info? = null

    private val httpClient: OkHttpClient by lazy {
        createHttpClient()
    }

    private val onConnectListener = io.socket.emitter.Emitter.Listener { os -> handleConnect(os) }

    private val onDisconnectListener = io.socket.emitter.Emitter.Listener { os -> handleStatus(SocketEvent.Status.CLOSED) }

    private val onErrorListener = io.socket.emitter.Emitter.Listener { os -> handleStatus(SocketEvent.Status.ERROR) }

    private val onMessageListener = io.socket.emitter.Emitter.Listener { os -> handleMessages(os) }

    init {
        statusSubject.subscribe(ChatStatusConsumer)
    }

    fun observeAuthToken(): Observable<String> {
        return messagesSubject
            .filter(ConfirmFilter)
            .filter { it.data != null }
            .map { it.data.toString() }
    }

    fun isSocketConnected(): Boolean = socket?.connected() == true

    fun connectAuthSocket(url: String, info: Info) {
        this.url = url
        this.info = info
        connectSocket(url)
    }

    fun updateAuthSocketV2(url: String, info: Info) {
        if (url == this.url && socket != null) {
            this.info = info
            sendIdentifier()
        } else {
            connectAuthSocket(url, info)
        }
    }

    fun disconnectSocket() {
        val localSocket = socket
        if (localSocket != null) {
            socket = null
            localSocket.off()
            localSocket.close()
        }
    }

    private fun connectSocket(url: String) {
        if (socket != null) {
            disconnectSocket()
        }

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

    private fun sendIdentifier() {
        val localSocket = socket
        val localInfo = info
        if (localSocket != null && localSocket.connected() && localInfo != null) {
            val jsonObject = JSONObject()
            jsonObject.put("phone", localInfo.phone)
            jsonObject.put("type", localInfo.type)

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
        args.filterIsInstance<JSONObject>()
            .mapNotNull {
                runCatching {
                    gson.fromJson(it.toString(), SocketMessage::class.java)
                }.getOrNull()
            }
            .forEach { messagesSubject.onNext(it) }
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
