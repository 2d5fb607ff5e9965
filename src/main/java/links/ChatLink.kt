package links

/** A link found in a chat message. */
object ChatLink {

    /** What a link of a message opens: a phone number to dial or a web address. */
    enum class Type {
        /**
         * A new type must be handled in every exhaustive when over Type.
         */
        PHONE,
        URL
    }
}
