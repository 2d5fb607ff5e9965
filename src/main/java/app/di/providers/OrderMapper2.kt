/*
 * Converts user and login-related API entities into app models. mapOrder is the entry point: it
 * assembles a User from a UserEntity by calling the extension helpers here for the card, flags,
 * saved cards, promocodes, referral and socket info. It delegates compensations to the lazily
 * fetched LocationMapper, and referral rewards go to mapReward on the lazily fetched
 * PreferencesStore. mapTags and mapCounters stand apart, turning login-type and SMS-code responses
 * into LoginType2 and SendSms values.
 */
package app.di.providers

import app.auth.CodeDeliveryType
import app.auth.LoginType2
import app.dto.UserEntity.CardEntity
import app.dto.UserEntity.FlagsEntity
import app.dto.UserEntity.OrdersSocketInfoEntity
import app.dto.UserEntity.PaymentCardEntity
import app.dto.PromocodeEntity
import app.dto.UserEntity.ReferralSystemEntity
import app.dto.SmsCodeSent
import app.dto.UserEntity
import app.dto.UserEntity.WelcomeBonusEntity
import app.model.PersonalPromocode
import app.model.SendSms
import app.model.User
import presenter.provider.PreferencesStore
import profile.AvailableLoginTypesEntity

class OrderMapper2(
    private val compensationMapper: dagger.Lazy<LocationMapper>,
    private val referralRewardMapper: dagger.Lazy<PreferencesStore>,
) {

    /**
     * The User id is the token passed in, not any id from the entity; giftLink comes from codeUrl.
     */
    fun mapOrder(entity: UserEntity, token: String): User = User(
        name = entity.name,
        phone = entity.phone,
        id = token,
        email = entity.email,
        sex = entity.sex,
        birthdate = entity.birthdate,
        bonusCard = entity.bonusCard.mapDetails(),
        subscribeSms = entity.subscribeSms,
        subscribeEmail = entity.subscribeEmail,
        flags = entity.flags.mapFlags(),
        compensations = compensationMapper.get().mapLocations(entity.compensations),
        cards = entity.cards.mapCards(),
        promocodes = entity.userPromocodes.mapItems(),
        referral = entity.referralPromo.mapShipment(),
        orderSocket = entity.updateOrders.mapPair(),
        giftLink = entity.codeUrl
    )

    /**
     * A null card yields a null CardInfo. The status field feeds title, and welcomeBonus is mapped
     * only when present; it becomes null if mapSource finds a required field missing.
     */
    fun CardEntity?.mapDetails(): User.CardInfo? = this?.let {
        User.CardInfo(
            code = code,
            bonuses = bonuses,
            title = status,
            discount = percent,
            isOldProgram = oldProgram,
            nextTitleSum = nextStatusSum,
            keepTitleSum = sumToKeepStatus,
            daysToKeepTitle = nextStatusDays,
            nextBranoNexMinSum = nextStatusMinSum,
            ordersSum = currentSum,
            currentBranoNexMinSum = currentStatusMinSum,
            qr = qrCodeUrl,
            welcomeBonus = welcomeBonus?.mapSource()
        )
    }

    /**
     * When flags are present, each nullable switch defaults to false. An absent entity yields a
     * fixed Flags built positionally rather than these per-field fallbacks.
     */
    fun FlagsEntity?.mapFlags(): User.Flags = this?.let {
        User.Flags(
            hasCurrentOrders = hasCurrentOrders,
            hasHistoryOrders = hasHistoryOrders,
            unratedOrder = unratedOrder,
            bingo = hasBingo ?: false,
            disableChat = disableChat ?: false,
            canChangeBirthday = canChangeBirthday ?: false
        )
    } ?: User.Flags(false, false, null, false, true, false)

    fun mapTags(entity: AvailableLoginTypesEntity): List<LoginType2> {
        // Each type string becomes a LoginType2, and any null result is dropped by mapNotNull.
        return entity.types.mapNotNull { item ->
            if (item == CodeDeliveryType.OutgoingCall.value) {
                entity.unibelNumber?.let { unibel ->
                    LoginType2.OutgoingCall(unibel)
                }
            } else {
                LoginType2.fromString(item)
            }

        }
    }

    /**
     * Null socket info yields null; otherwise the hash and URL are copied as they are.
     */
    fun OrdersSocketInfoEntity?.mapPair(): User.UpdateHashInfo? {
        val entity = this ?: return null
        return User.UpdateHashInfo(
            hash = entity.updateHash,
            url = entity.updateHashUrl
        )
    }

    fun PaymentCardEntity.mapCard(): User.SavedCard {
        // The match is exact and case-sensitive, so "VISA" or any unlisted value falls to
        // UNDEFINED.
        val cardSystem = when (system) {
            "visa" -> User.CardSystem.VISA
            "mastercard" -> User.CardSystem.MASTER
            "mir" -> User.CardSystem.MIR
            else -> User.CardSystem.UNDEFINED
        }
        // Only the last four mask characters are kept, after an asterisk: mask "411111******1234"
        // gives "*1234". A mask shorter than four is kept whole.
        return User.SavedCard(
            id = id,
            translatedCardNumber = "*" + mask.takeLast(4),
            cardSystem = cardSystem,
            isDefaultCard = isDefault
        )
    }

    /**
     * A null list yields an empty mutable list; card order is kept.
     */
    fun List<PaymentCardEntity>?.mapCards(): List<User.SavedCard> =
        this?.map { it.mapCard() }?.toMutableList() ?: mutableListOf()

    fun PromocodeEntity.mapItem(): PersonalPromocode = PersonalPromocode(
        promocode = code
    )

    /**
     * A null promocode list becomes empty.
     */
    fun List<PromocodeEntity>?.mapItems(): List<PersonalPromocode> = this?.map {
        it.mapItem()
    } ?: listOf()

    /**
     * A null entity gives null. Reward lists stay null when absent, and each present reward goes
     * through mapReward. get() is called per item, but dagger.Lazy returns the same instance every
     * time.
     */
    fun ReferralSystemEntity?.mapShipment(): User.ReferralSystem? = this?.let {
        User.ReferralSystem(
            title = title,
            description = description,
            promocode = promocode,
            shareMessage = shareMessage,
            referralRewards = referralRewards?.map {
                referralRewardMapper.get().mapReward(it)
            },
            guestRewards = guestRewards?.map {
                referralRewardMapper.get().mapReward(it)
            }
        )
    }

    /**
     * Missing retry values default to 0.
     */
    fun mapCounters(entities: SmsCodeSent): SendSms = SendSms(
        retryAfter = entities.retryAfter ?: 0,
        retrySeconds = entities.retrySeconds ?: 0
    )

    /**
     * The elvis returns inside the constructor arguments exit the whole function. Any missing
     * bonus, reason or title therefore gives null instead of a partial WelcomeBonus.
     */
    fun WelcomeBonusEntity.mapSource(): User.WelcomeBonus? {
        return User.WelcomeBonus(
            bonus = bonus ?: return null,
            reason = reason ?: return null,
            status = title ?: return null
        )
    }

}
