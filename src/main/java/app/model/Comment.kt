package app.model

/**
 * Комментарий для кухни к позиции
 */
data class Comment(
    val id: Int,
    val title: String
)
