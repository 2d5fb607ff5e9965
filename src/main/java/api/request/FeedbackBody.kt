/*
 * Gson request body for feedback. The rating defaults to 0, and file_ids is an optional IntArray
 * of file ids.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class FeedbackBody(
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("file_ids")
    var ids: IntArray? = null
)
