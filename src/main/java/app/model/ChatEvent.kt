package app.model

/**
 * Город, в котором скоро появится доставка (подпись для списка городов)
 */
data class ChatEvent(
    val label: String
)
