/*
 * Chat state: mutable close-request, vote and closed flags, plus fixed operator name and avatar.
 */
package app.chat.model

data class Chat(
    var closeRequest: Boolean,
    var vote: Int,
    var isClosed: Boolean,
    val config: Config
) {
    data class Config(
        val operatorName: String,
        val operatorAvatar: String
    )
}
