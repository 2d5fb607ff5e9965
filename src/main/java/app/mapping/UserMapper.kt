/*
 * Converts user and card data between the domain types and the screen models, in both directions.
 * Saved cards keep only their id, number text and card system name. Entered cards carry holder,
 * token and save flag, which mapToCardData reads back. toUser copies only the profile fields and
 * fills everything else with empty lists, nulls or false, so its result is not a complete user.
 */
package app.mapping

import app.model.CardData
import app.model.User
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.model.UserModel

/**
 * Карты пользователя: сохранённые и введённые для оплаты
 */
class UserMapper {

    /**
     * The card system contributes only its name.
     */
    fun mapSavedCard(card: User.SavedCard): PaymentCardModel =
        PaymentCardModel(card.id, card.translatedCardNumber, card.cardSystem.name)

    /** Введённая карта для экрана оплаты */
    fun toPaymentCardModel(card: CardData): PaymentCardModel =
        PaymentCardModel(card.id, null, null, card.holder, card.token, card.saveCard)

    /** Сохранённая карта передаётся по id, новая — криптограммой */
    fun mapToCardData(card: PaymentCardModel?): CardData? {
        card ?: return null
        val id = card.id
        // An id means a saved card, so holder and token are ignored even when set.
        if (id != null) return CardData(id)
        // A new card needs both holder and token; if either is missing, the result is null. For
        // example, a holder with a null token gives null.
        val holder = card.holder ?: return null
        val token = card.token ?: return null
        // A missing save flag counts as false.
        return CardData(holder, token, card.isSaveCard ?: false)
    }

    /** Поля профиля для экрана редактирования */
    fun toUserModel(user: User): UserModel =
        UserModel(
            name = user.name,
            sex = user.sex,
            phone = user.phone,
            email = user.email,
            birthday = user.birthdate,
            subscribeSms = user.subscribeSms,
            subscribeEmail = user.subscribeEmail,
            canChangeBirthday = user.flags.canChangeBirthday
        )

    /** Отредактированный профиль для сохранения: только поля профиля, остальное пусто */
    fun toUser(model: UserModel): User =
        User(
            name = model.name,
            phone = model.phone ?: "",
            id = "",
            email = model.email,
            sex = model.sex ?: 0,
            birthdate = model.birthday,
            bonusCard = null,
            subscribeSms = model.subscribeSms,
            subscribeEmail = model.subscribeEmail,
            flags = User.Flags(
                hasCurrentOrders = false,
                hasHistoryOrders = false,
                unratedOrder = null,
                bingo = false,
                disableChat = false,
                canChangeBirthday = model.canChangeBirthday
            ),
            compensations = emptyList(),
            cards = emptyList(),
            promocodes = emptyList(),
            referral = null,
            orderSocket = null,
            giftLink = null
        )
}
