package api.base

import com.google.gson.annotations.SerializedName

/**
 * Общая часть ответов сервера: признак успеха и текст ошибки
 */
open class BaseResponse {

    /**
     * Fields missing from the JSON keep these defaults: false and null.
     */
    @SerializedName("success")
    val success: Boolean = false

    @SerializedName("error_message")
    val errorMessage: String? = null
}
