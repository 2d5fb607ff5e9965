/*
 * Runs the operator chat. Fetching the first history page (offset 0) first makes sure a chat
 * exists: it starts one when the server's chat info has an empty id, then connects the socket with
 * that info. The resolved chat info is kept in a volatile field. Sending text or files, closing
 * and voting reuse it, and fetch it again when it is missing or its id is empty. The closed,
 * close-request and vote flags live in the cached chat, which is rewritten after history pages,
 * socket events and successful status or vote calls.
 */
package we

import app.api.ChatApi
import app.chat.model.Chat
import app.chat.model.ChatInfo
import app.chat.model.Message
import app.di.providers.MessageMapper
import app.model.OrderList
import app.realtime.SocketService
import chat2.ChatEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache
import app.api2.ChatApi as ChatRepository

/**
 * Chat with the operator: history and sending through the chat data source, live messages and chat
 * state changes from the chat socket (the operator asks to close it: "vote"; it is closed: "finished"); the chat
 * state is kept in the cache.
 */
class ChatRepositoryImpl(
    private val chatRemoteDataSource: ChatApi,
    private val messageMapper: MessageMapper,
    private val cache: AppCache,
    private val socketService: SocketService
) : ChatRepository {

    /**
     * Written by joinChat, getChatMessages and currentChatInfo on whatever thread their Rx chain
     * runs on, and read by currentChatInfo. Volatile makes the latest written info visible to
     * those readers.
     */
    @Volatile
    private var chatInfo: ChatInfo? = null

    override fun disconnect(): Completable {
        return Completable.fromAction { socketService.disconnectChat() }
    }

    override fun setChatCount(count: Int?): Completable {
        // A null count is stored as 0, so the cache always holds a number.
        return Completable.fromAction { cache.setUnreadMessageCount(count ?: 0) }
    }

    override fun subscribeChatMessages(observer: Observer<List<Message>>) {
        // the socket answers on its own thread; the screen takes the messages on the main one
        socketService.observeMessages().observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    override fun getStatusChannelChat(): Completable {
        return chatRemoteDataSource.getStatusChannelChat()
    }

    override fun subscribeChatEvents(observer: Observer<Chat>) {
        // Only finish and vote events pass the filter. When no chat is cached, fromCallable
        // returns null, the Maybe completes empty, and the observer gets nothing for that event.
        socketService.observeSocketEvents()
            .filter { event -> event is ChatEvent.ChatFinished || event is ChatEvent.ChatVote }
            .flatMapMaybe { event ->
                io.reactivex.rxjava3.core.Maybe.fromCallable {
                    val chat = cache.getRocketChat() ?: return@fromCallable null
                    // A finish marks the chat closed and clears any pending close request. A vote
                    // event only raises closeRequest and leaves isClosed as it was.
                    when (event) {
                        is ChatEvent.ChatFinished -> { chat.isClosed = true; chat.closeRequest = false }
                        else -> chat.closeRequest = true
                    }
                    // The changed chat is written back so later reads of the cache see it, and the
                    // same object is emitted to the observer.
                    cache.setRocketChat(chat)
                    chat
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun getChatMessages(count: Int, offset: Int): Single<OrderList> {
        // The first page opens the chat: started if none is open, its socket joined for the live messages
        val join = if (offset == 0) joinChat() else Completable.complete()
        // The page request starts only after the join completes, so a failed join fails the first
        // page too. Later pages (offset > 0) skip the join.
        return join.andThen(chatRemoteDataSource.getMessages(count, offset)).map { response ->
            response.chat?.let { chat ->
                chatInfo = chat.chatInfo
                cache.setRocketChat(mapChat(chat))
            }
            OrderList(messageMapper.map(response.messages ?: emptyList()))
        }
    }

    override fun joinChat(): Completable {
        // If the server reports an existing chat (non-empty id), its info is used as is. Otherwise
        // chatStart creates one, and the new chat's info takes its place.
        return chatRemoteDataSource.getChatInfo()
            .flatMap { info ->
                if (info.chatId.isEmpty()) {
                    chatRemoteDataSource.chatStart().map { chat ->
                        cache.setRocketChat(mapChat(chat))
                        chat.chatInfo
                    }
                } else {
                    Single.just(info)
                }
            }
            .doOnSuccess { info ->
                chatInfo = info
                // The socket is connected only after the info is resolved and stored, so later
                // sends can reuse this same info.
                socketService.connectChat(info.url, info)
            }
            .ignoreElement()
    }

    override fun sendChatMessage(message: String): Completable {
        return currentChatInfo().flatMapCompletable { info -> chatRemoteDataSource.sendMessage(message, info) }
    }

    override fun sendChatFile(data: ByteArray): Completable {
        return currentChatInfo().flatMapCompletable { info -> chatRemoteDataSource.sendAttachment(data, info) }
    }

    /**
     * The cached chat is marked closed or open only after the server call completes. If no chat is
     * cached, only the server is updated.
     */
    override fun setChatFinished(isFinished: Boolean): Completable {
        return currentChatInfo().flatMapCompletable { info ->
            chatRemoteDataSource.updateChatStatus(isFinished, info)
        }.doOnComplete {
            cache.getRocketChat()?.let { chat ->
                chat.isClosed = isFinished
                cache.setRocketChat(chat)
            }
        }
    }

    override fun voteChat(vote: Int): Completable {
        return currentChatInfo().flatMapCompletable { info ->
            chatRemoteDataSource.sendVote(vote, info)
        }.doOnComplete {
            cache.getRocketChat()?.let { chat ->
                chat.vote = vote
                cache.setRocketChat(chat)
            }
        }
    }

    /**
     * Example: after joinChat has stored info with id "7", sends reuse it without a request. If
     * the field is null or its id is empty, the info is fetched and stored before use.
     */
    private fun currentChatInfo(): Single<ChatInfo> {
        val info = chatInfo
        return if (info != null && info.chatId.isNotEmpty()) {
            Single.just(info)
        } else {
            chatRemoteDataSource.getChatInfo().doOnSuccess { chatInfo = it }
        }
    }

    /**
     * Null operator name or avatar become empty strings in the kept chat.
     */
    private fun mapChat(chat: api.chat.Chat): Chat {
        return Chat(
            closeRequest = chat.closeRequest,
            vote = chat.vote,
            isClosed = chat.isClosed,
            config = Chat.Config(
                operatorName = chat.chatConfig.operatorName.orEmpty(),
                operatorAvatar = chat.chatConfig.operatorAvatar.orEmpty()
            )
        )
    }
}
