/*
 * Declares chat network calls as RxJava Single and Completable sources. Votes, attachments,
 * messages and status updates each take a ChatInfo, which getChatInfo emits, and getMessages pages
 * by count and offset.
 */
package app.api

import app.chat.model.ChatInfo
import app.dto.MessagesResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import api.chat.Chat

interface ChatApi {

    fun getMessages(count: Int, offset: Int): Single<MessagesResponse>

    fun updateChatStatus(isFinished: Boolean, info: ChatInfo): Completable

    fun sendVote(vote: Int, info: ChatInfo): Completable

    fun chatStart(): Single<Chat>

    fun sendAttachment(data: ByteArray, info: ChatInfo): Completable

    fun sendMessage(message: String, info: ChatInfo): Completable

    fun getChatInfo(): Single<ChatInfo>

    fun getStatusChannelChat(): Completable

}
