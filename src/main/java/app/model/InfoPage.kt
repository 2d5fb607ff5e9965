package app.model

/**
 * Информационная страница
 */
data class InfoPage(
    val id: Int,
    val title: String,
    val text: String
)
