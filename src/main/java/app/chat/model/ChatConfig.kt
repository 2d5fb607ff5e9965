/*
 * Chat settings read by Gson from snake_case keys; every field is nullable, so a missing key just
 * leaves null.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatConfig(
    @SerializedName("operator_name")
    val operatorName: String?,
    @SerializedName("operator_avatar")
    val operatorAvatar: String?,
    @SerializedName("ws_url")
    val url: String?,
    @SerializedName("can_send_files")
    val canSendFiles: Boolean?
)
