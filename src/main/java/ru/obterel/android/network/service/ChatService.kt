/*
 * Declares the Retrofit support-chat API: starting or resuming a chat, reading paged messages,
 * sending text and files, finishing and voting. chatStart and getOpenedChat return the same
 * response type.
 */
package ru.obterel.android.network.service

import api.message.ChatFinishRequest
import api.message.ChatMessageRequest
import api.message.ChatVoteRequest
import api.response.ChatStartResponse
import api.response.GetMessagesResponse
import api.response.SuccessResponseImpl
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface ChatService {
    @POST("chat/start")
    fun chatStart(): Single<ChatStartResponse>

    @POST("chat/getStatusChannelChat")
    fun getStatusChannelChat(): Single<SuccessResponseImpl>

    /**
     * max_records and offset page through the messages; a null value for either leaves it out.
     */
    @GET("user/getMessages")
    fun getMessages(
        @Query("max_records") count: Int?,
        @Query("offset") offset: Int?
    ): Single<GetMessagesResponse>

    @POST("chat/sendMessage")
    fun chatSendMessage(@Body body: ChatMessageRequest): Single<SuccessResponseImpl>

    @POST("chat/finish")
    fun chatFinish(@Body body: ChatFinishRequest): Single<SuccessResponseImpl>

    /**
     * A multipart request carrying a chat_info part and a file part. The file part has no name in
     * the annotation, so it must carry its own name.
     */
    @Multipart
    @POST("chat/sendFile")
    fun chatSendFile(
        @Part("chat_info") body: RequestBody,
        @Part file: MultipartBody.Part
    ): Single<SuccessResponseImpl>

    @POST("chat/vote")
    fun chatVote(@Body body: ChatVoteRequest): Single<SuccessResponseImpl>

    @GET("chat/getOpenedChat")
    fun getOpenedChat(): Single<ChatStartResponse>

}
