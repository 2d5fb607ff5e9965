/*
 * Declares the chat channel. Connection and state calls return a Completable, and history is paged
 * with getChatMessages(count, offset). Live messages and chat events arrive through an Observer
 * the caller hands in, not through a returned stream.
 */
package app.api2

import app.chat.model.Chat
import app.chat.model.Message
import app.model.OrderList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single

interface ChatApi {

    fun disconnect(): Completable

    fun setChatCount(count: Int?): Completable

    fun subscribeChatMessages(observer: Observer<List<Message>>)

    fun getStatusChannelChat(): Completable

    fun subscribeChatEvents(observer: Observer<Chat>)

    fun getChatMessages(count: Int, offset: Int): Single<OrderList>

    fun joinChat(): Completable

    fun sendChatMessage(message: String): Completable

    fun sendChatFile(data: ByteArray): Completable

    fun setChatFinished(isFinished: Boolean): Completable

    fun voteChat(vote: Int): Completable

}
