package app.mapping

import app.model.CardData
import app.model.User
import ru.obterel.android.model.PaymentCardModel

/**
 * Карты пользователя: сохранённые и введённые для оплаты
 */
class UserMapper {

    fun mapSavedCard(card: User.SavedCard): PaymentCardModel =
        PaymentCardModel(card.id, card.translatedCardNumber, card.cardSystem.name)

    /** Введённая карта для экрана оплаты */
    fun toPaymentCardModel(card: CardData): PaymentCardModel =
        PaymentCardModel(card.id, null, null, card.holder, card.token, card.saveCard)

    /** Сохранённая карта передаётся по id, новая — криптограммой */
    fun mapToCardData(card: PaymentCardModel?): CardData? {
        card ?: return null
        val id = card.id
        if (id != null) return CardData(id)
        val holder = card.holder ?: return null
        val token = card.token ?: return null
        return CardData(holder, token, card.isSaveCard ?: false)
    }
}
