/*
 * Gson request body that reports a server error log entry. Its partner, level, message and uuid
 * fields are all required strings.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class LogInternalServerErrorBody(

    @SerializedName("partner")
    private val partner: String,
    @SerializedName("level")
    private val level: String,
    @SerializedName("message")
    private val message: String,
    @SerializedName("uuid")
    private val uuid: String

)
