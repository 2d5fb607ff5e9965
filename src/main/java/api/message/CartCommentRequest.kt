/*
 * Request body with the cart comment under the JSON key comment; the comment may be null.
 */
package api.message

import com.google.gson.annotations.SerializedName

data class CartCommentRequest(
    @SerializedName("comment") val comment: String?
)
