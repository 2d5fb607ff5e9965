/*
 * Adapts ChatService's network calls to the ChatApi interface, turning each response into the
 * Single or Completable that the interface expects. Most calls pass the response through
 * throwIfFailed inside doOnSuccess, so a response whose success flag is false becomes an error on
 * the stream instead of a value. Calls that only need an acknowledgement drop the body and just
 * complete. getMessages works differently: it does no success check and maps a forbidden error to
 * an empty result.
 */
package app.cart.repository

import api.chat.Chat
import api.message.ChatFinishRequest
import api.message.ChatMessageRequest
import api.message.ChatVoteRequest
import errors.ApiErrors
import api.response.SuccessResponse
import app.api.ChatApi
import app.chat.model.ChatInfo
import app.dto.MessagesResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.obterel.android.network.service.ChatService

internal class ChatRepository(private val chatService: ChatService) : ChatApi {

    /**
     * Completes only after the vote response passes throwIfFailed; the rest of the response body
     * is discarded.
     */
    override fun sendVote(vote: Int, info: ChatInfo): Completable {
        return chatService.chatVote(ChatVoteRequest(vote, info))
            .doOnSuccess { throwIfFailed(it) }
            .flatMapCompletable { Completable.complete() }
    }

    override fun chatStart(): Single<Chat> {
        return chatService.chatStart()
            .doOnSuccess { throwIfFailed(it) }
            .map {
                // The !! operators mean that a successful response missing chatInfo or chatConfig
                // fails the Single with a NullPointerException instead of emitting a partial Chat.
                Chat(false, 0, false, chatInfo = it.chatInfo!!, chatConfig = it.chatConfig!!)
            }
    }

    override fun sendAttachment(data: ByteArray, info: ChatInfo): Completable {
        // The attachment is sent as raw bytes in a multipart part named "file", and the chat info
        // goes along as a separate form part serialized to JSON by Gson.
        val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), data)
        val body = MultipartBody.Part.createFormData("file", "test", requestFile)
        val infoPart = RequestBody.create(MultipartBody.FORM, Gson().toJson(info))
        return chatService.chatSendFile(infoPart, body)
            .doOnSuccess { throwIfFailed(it) }
            .flatMapCompletable { Completable.complete() }
    }

    override fun sendMessage(message: String, info: ChatInfo): Completable {
        return chatService.chatSendMessage(ChatMessageRequest(message, info))
            .doOnSuccess { throwIfFailed(it) }
            .flatMapCompletable { Completable.complete() }
    }

    override fun getMessages(count: Int, offset: Int): Single<MessagesResponse> {
        return chatService.getMessages(count, offset)
            .map { response ->
                MessagesResponse(
                    total_count = response.totalCount,
                    messages = response.messages,
                    chat = response.chat,
                )
            }
            .onErrorResumeNext {
                // A forbidden error yields an empty result instead of failing
                if (it is ApiErrors && it.errorType == ApiErrors.ErrorType.FORBIDDEN) {
                    Single.just(MessagesResponse(0, null, null))
                } else {
                    // Any other error still ends the Single in error.
                    throw it
                }
            }
    }

    override fun getChatInfo(): Single<ChatInfo> {
        return chatService.getOpenedChat()
            .doOnSuccess { throwIfFailed(it) }
            .map {
                // A response without chat info yields a placeholder ChatInfo rather than an error.
                it.chatInfo ?: ChatInfo("", "", "")
            }
    }

    override fun getStatusChannelChat(): Completable {
        return chatService.getStatusChannelChat()
            .doOnSuccess { throwIfFailed(it) }
            .flatMapCompletable { Completable.complete() }
    }

    override fun updateChatStatus(isFinished: Boolean, info: ChatInfo): Completable {
        return chatService.chatFinish(ChatFinishRequest(isFinished, info))
            .doOnSuccess { throwIfFailed(it) }
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * Throwing inside doOnSuccess is caught by RxJava and delivered as onError, so callers see the
     * ApiErrors built from errorMessage as a failed stream rather than a crash.
     */
    private fun throwIfFailed(response: SuccessResponse) {
        if (!response.success) {
            throw ApiErrors.fromThrowable(Throwable(response.errorMessage))
        }
    }
}
