/*
 * Chat id, hash and websocket url read by Gson; the url uses the same ws_url key as ChatConfig.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatInfo(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("ws_url")
    val url: String
)
