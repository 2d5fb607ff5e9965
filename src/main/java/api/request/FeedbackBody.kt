package api.request

import json.JsonName

data class FeedbackBody(
    @JsonName("rating")
    var rating: Int = 0,
    @JsonName("name")
    var name: String,
    @JsonName("text")
    var text: String,
    @JsonName("file_ids")
    var ids: IntArray? = null
)
