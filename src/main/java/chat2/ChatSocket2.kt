package chat2

import com.google.gson.Gson
import app.order.OrderEntity
import app.order.OrdersSocketEntity
import okhttp3.OkHttpClient
import org.json.JSONObject
import app.network.SslConfig
import java.util.concurrent.TimeUnit

/**
 * Wraps one socket.io client connection and turns each incoming "message" event into a flat list
 * of orders, published through messagesSubject.
 */
class ChatSocket2(private val gson: Gson) {

    /**
     * BehaviorSubject replays the latest list to new subscribers; each message event replaces the
     * previous list rather than adding to it.
     */
    private val messagesSubject: io.reactivex.rxjava3.subjects.Subject<List<OrderEntity>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    /**
     * Emits true after a connect (once the identifier has been sent) and false on connect_timeout
     * or connect_error.
     */
    private val connectedSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    private var socket: io.socket.client.Socket? = null

    /**
     * url and userHash hold the last values accepted by updateConnection, and shouldReconnect
     * compares against them.
     */
    private var url: String? = null
    private var userHash: String? = null

    fun getMessages(): io.reactivex.rxjava3.subjects.Subject<List<OrderEntity>> {
        return messagesSubject
    }

    /**
     * Built on first use, then shared by every later connection as both the call factory and the
     * websocket factory.
     */
    private val httpClient: OkHttpClient by lazy {
        createHttpClient()
    }

    private val onConnectListener: io.socket.emitter.Emitter.Listener = io.socket.emitter.Emitter.Listener { os ->
        handleConnect(os)
    }

    private val onErrorListener = io.socket.emitter.Emitter.Listener { os -> handleDisconnect(os) }

    private val onMessageListener = io.socket.emitter.Emitter.Listener { os -> handleMessages(os) }

    /**
     * Any existing socket is torn down first, so only one is live. Listeners are attached and the
     * field is set before connect(), so handleConnect can already see the socket when the connect
     * event fires.
     */
    fun connectSocket(url: String): Boolean {
        if (socket != null) {
            disconnectSocket()
        }

        val socketOptions = io.socket.client.IO.Options()
        socketOptions.transports = (arrayOf("websocket"))
        socketOptions.callFactory = httpClient
        socketOptions.webSocketFactory = httpClient

        val localSocket = io.socket.client.IO.socket(url, socketOptions)
        localSocket.on("connect", onConnectListener)
        localSocket.on("connect_timeout", onErrorListener)
        localSocket.on("connect_error", onErrorListener)
        localSocket.on("message", onMessageListener)

        socket = localSocket
        localSocket.connect()

        return true
    }

    /**
     * The field is cleared before off() removes all listeners, so late events from the closed
     * socket are not handled.
     */
    fun disconnectSocket() {
        val localSocket = socket
        if (localSocket != null) {
            socket = null
            localSocket.off()
            localSocket.close()
        }
    }

    /**
     * The new values are stored before connecting because sendIdentifier reads userHash when the
     * connect event arrives.
     */
    fun updateConnection(url: String, userHash: String) {
        if (!shouldReconnect(url, userHash)) return

        this.url = url
        this.userHash = userHash

        disconnectSocket()
        connectSocket(url)
    }

    /**
     * The same url and hash with a live socket give false. An empty url or hash also gives false,
     * which leaves the current connection as it is.
     */
    private fun shouldReconnect(url: String, userHash: String): Boolean {
        if (url == this.url && userHash == this.userHash && socket != null) return false
        return url.isNotEmpty() && userHash.isNotEmpty()
    }

    /**
     * Sends {"clientKey":"all-orders","identifier":userHash}, but only while connected and only
     * when the hash is non-empty.
     */
    private fun sendIdentifier() {
        val localSocket = socket
        if (localSocket != null && localSocket.connected()) {
            if (userHash?.isNotEmpty() == true) {
                val jsonObject = JSONObject()
                jsonObject.put("clientKey", "all-orders")
                jsonObject.put("identifier", userHash)

                socket!!.emit("setIdentifier", jsonObject)
            }
        }
    }

    private fun handleDisconnect(os: Array<Any?>) {
        this.connectedSubject.onNext(false)
    }

    private fun handleConnect(os: Array<Any?>) {
        sendIdentifier()
        this.connectedSubject.onNext(true)
    }

    /**
     * Arguments that are not JSONObject are ignored, and objects that fail to parse become null
     * and are dropped. For example, two objects whose data holds 2 and 3 orders emit one list of
     * 5; input with nothing valid emits an empty list.
     */
    private fun handleMessages(args: Array<Any?>) {
        val incomingMessages: List<JSONObject> = args.filterIsInstance<JSONObject>()

        val data: List<OrdersSocketEntity?> = incomingMessages.map {
            runCatching {
                gson.fromJson(it.toString(), OrdersSocketEntity::class.java)
            }.getOrNull()
        }

        val orders: List<OrdersSocketEntity.Data> =
            data
            .mapNotNull { it?.data }

        val result = orders.flatMap {
            it.orders
        }

        this.messagesSubject.onNext(result)
    }

    companion object {
        /**
         * TLS settings come from SslConfig, and the connect timeout is 10 seconds.
         */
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
