/*
 * Models the user's profile as Gson maps it from JSON, with nested classes for the bonus card,
 * flags, saved payment cards, the orders update socket, referral data and the welcome bonus. Every
 * class here overrides equals, hashCode and toString by hand. equals checks the fields in
 * declaration order and returns false at the first mismatch. hashCode folds those same fields with
 * multiplier 31, so equal objects share a hash. UserEntity equality reaches into the nested
 * classes and lists, so one changed bonus or card makes two profiles unequal.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import rewards.RewardEntity
import java.util.Date

/**
 * All properties are read-only vals, but a held object that is itself mutable, such as the
 * java.util.Date, can still change and with it equals and hashCode.
 */
class UserEntity(
        @SerializedName("email") val email: String?,
        @SerializedName("phone") val phone: String,
        @SerializedName("birthdate") val birthdate: Date?,
        @SerializedName("sex") val sex: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("bonus_card") val bonusCard: CardEntity?,
        @SerializedName("subscribe_sms") val subscribeSms: Boolean?,
        @SerializedName("subscribe_email") val subscribeEmail: Boolean?,
        @SerializedName("flags") val flags: FlagsEntity?,
        @SerializedName("compensations") val compensations: List<CoordinatesResponse>,
        @SerializedName("cards") val cards: List<PaymentCardEntity>,
        @SerializedName("user_promocode") val userPromocodes: List<PromocodeEntity>?,
        @SerializedName("referral_promo") val referralPromo: ReferralSystemEntity?,
        @SerializedName("update_orders") val updateOrders: OrdersSocketInfoEntity?,
        @SerializedName("code_url") val codeUrl: String?
) {
    /**
     * Loyalty card state; bonuses is text while percent and the sums are floats, and
     * nextStatusMinSum is the only float that may be null.
     */
    class CardEntity(
            @SerializedName("code") val code: String?,
            @SerializedName("bonuses") val bonuses: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("percent") val percent: Float,
            @SerializedName("old_program") val oldProgram: Boolean,
            @SerializedName("next_status_sum") val nextStatusSum: Float,
            @SerializedName("sum_to_keep_status") val sumToKeepStatus: Float,
            @SerializedName("next_status_days") val nextStatusDays: Int,
            @SerializedName("next_status_min_sum") val nextStatusMinSum: Float?,
            @SerializedName("current_sum") val currentSum: Float,
            @SerializedName("current_status_min_sum") val currentStatusMinSum: Float,
            @SerializedName("qrcode_url") val qrCodeUrl: String?,
            @SerializedName("new_bonus") val welcomeBonus: WelcomeBonusEntity?
    ) {
        /**
         * Identity short-circuits to true, and any object that is not a CardEntity, null included,
         * gives false before any field is read.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardEntity) return false

            if (code != other.code) return false
            if (bonuses != other.bonuses) return false
            if (status != other.status) return false
            // Non-null floats are compared with compareTo rather than ==, so NaN equals NaN and
            // 0.0 differs from -0.0, the same view Float.hashCode takes in hashCode below.
            if (percent.compareTo(other.percent) != 0) return false
            if (oldProgram != other.oldProgram) return false
            if (nextStatusSum.compareTo(other.nextStatusSum) != 0) return false
            if (sumToKeepStatus.compareTo(other.sumToKeepStatus) != 0) return false
            if (nextStatusDays != other.nextStatusDays) return false
            if (nextStatusMinSum != other.nextStatusMinSum) return false
            if (currentSum.compareTo(other.currentSum) != 0) return false
            if (currentStatusMinSum.compareTo(other.currentStatusMinSum) != 0) return false
            if (qrCodeUrl != other.qrCodeUrl) return false
            if (welcomeBonus != other.welcomeBonus) return false

            return true
        }

        /**
         * Starts from code's hash, or 0 when null, and for each later field multiplies by 31 and
         * adds that field's hash; Int overflow wraps around, which is harmless for a hash.
         */
        override fun hashCode(): Int {
            var result = code?.hashCode() ?: 0
            result = 31 * result + (bonuses?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + percent.hashCode()
            result = 31 * result + oldProgram.hashCode()
            result = 31 * result + nextStatusSum.hashCode()
            result = 31 * result + sumToKeepStatus.hashCode()
            // An Int's hash is the value itself, so nextStatusDays is added directly.
            result = 31 * result + nextStatusDays
            result = 31 * result + (nextStatusMinSum?.hashCode() ?: 0)
            result = 31 * result + currentSum.hashCode()
            result = 31 * result + currentStatusMinSum.hashCode()
            result = 31 * result + (qrCodeUrl?.hashCode() ?: 0)
            result = 31 * result + (welcomeBonus?.hashCode() ?: 0)
            return result
        }

        /**
         * The label isOldProgram differs from the property name oldProgram; every other label
         * matches its property.
         */
        override fun toString(): String {
            return "CardEntity(code=$code, bonuses=$bonuses, status=$status, percent=$percent, " +
                    "isOldProgram=$oldProgram, nextStatusSum=$nextStatusSum, sumToKeepStatus=$sumToKeepStatus, " +
                    "nextStatusDays=$nextStatusDays, nextStatusMinSum=$nextStatusMinSum, currentSum=$currentSum, " +
                    "currentStatusMinSum=$currentStatusMinSum, qrCodeUrl=$qrCodeUrl, welcomeBonus=$welcomeBonus)"
        }
    }

    /**
     * Profile flags; the two order flags are non-null Booleans, and the other four stay null when
     * the JSON omits them.
     */
    class FlagsEntity(
            @SerializedName("has_current_orders") val hasCurrentOrders: Boolean,
            @SerializedName("has_history_orders") val hasHistoryOrders: Boolean,
            @SerializedName("unrated_order") val unratedOrder: Int?,
            @SerializedName("has_bingo") val hasBingo: Boolean?,
            @SerializedName("chat_disabled") val disableChat: Boolean?,
            @SerializedName("can_change_birthdate") val canChangeBirthday: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlagsEntity) return false

            if (hasCurrentOrders != other.hasCurrentOrders) return false
            if (hasHistoryOrders != other.hasHistoryOrders) return false
            if (unratedOrder != other.unratedOrder) return false
            if (hasBingo != other.hasBingo) return false
            if (disableChat != other.disableChat) return false
            if (canChangeBirthday != other.canChangeBirthday) return false

            return true
        }

        /**
         * Boolean hashes are 1231 for true and 1237 for false, so with hasCurrentOrders true,
         * hasHistoryOrders false and the rest null, the result runs 1231, then 31 * 1231 + 1237 =
         * 39398, then is multiplied by 31 four more times with wrap-around.
         */
        override fun hashCode(): Int {
            var result = hasCurrentOrders.hashCode()
            result = 31 * result + hasHistoryOrders.hashCode()
            result = 31 * result + (unratedOrder?.hashCode() ?: 0)
            result = 31 * result + (hasBingo?.hashCode() ?: 0)
            result = 31 * result + (disableChat?.hashCode() ?: 0)
            result = 31 * result + (canChangeBirthday?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FlagsEntity(hasCurrentOrders=$hasCurrentOrders, hasHistoryOrders=$hasHistoryOrders, " +
                    "unratedOrder=$unratedOrder, hasBingo=$hasBingo, disableChat=$disableChat, " +
                    "canChangeBirthday=$canChangeBirthday)"
        }
    }

    /**
     * A saved payment card; the JSON key "type" lands in system and "default" in isDefault, and
     * all four fields are typed non-null.
     */
    class PaymentCardEntity(
            @SerializedName("id") val id: Int,
            @SerializedName("mask") val mask: String,
            @SerializedName("type") val system: String,
            @SerializedName("default") val isDefault: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentCardEntity) return false

            if (id != other.id) return false
            if (mask != other.mask) return false
            if (system != other.system) return false
            if (isDefault != other.isDefault) return false

            return true
        }

        override fun hashCode(): Int {
            // id.hashCode() on an Int is the id itself, so the fold starts from the id.
            var result = id.hashCode()
            result = 31 * result + mask.hashCode()
            result = 31 * result + system.hashCode()
            result = 31 * result + isDefault.hashCode()
            return result
        }

        override fun toString(): String {
            return "PaymentCardEntity(id=$id, mask=$mask, system=$system, default=$isDefault)"
        }
    }

    /**
     * Both strings take part in equals and hashCode, and toString prints them under the labels
     * hash and url.
     */
    class OrdersSocketInfoEntity(
            /** Hash for the orders update socket */
            @SerializedName("update_hash") val updateHash: String,
            @SerializedName("update_hash_url") val updateHashUrl: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrdersSocketInfoEntity) return false

            if (updateHash != other.updateHash) return false
            if (updateHashUrl != other.updateHashUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = updateHash.hashCode()
            result = 31 * result + updateHashUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrdersSocketInfoEntity(hash=$updateHash, url=$updateHashUrl)"
        }
    }

    /**
     * Both reward lists are nullable, and a null list is not equal to an empty one, so the two
     * forms of "no rewards" make entities unequal.
     */
    class ReferralSystemEntity(
            /** Title to display */
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            /** Current user promocode */
            @SerializedName("promocode") val promocode: String,
            /** Message to share the referral code */
            @SerializedName("share_message") val shareMessage: String,
            /** Rewards for referral */
            @SerializedName("referral_rewards") val referralRewards: List<RewardEntity>?,
            @SerializedName("guest_rewards") val guestRewards: List<RewardEntity>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferralSystemEntity) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (promocode != other.promocode) return false
            if (shareMessage != other.shareMessage) return false
            // List equality checks size and then each element in order through
            // RewardEntity.equals, so the same rewards in another order make the entities unequal.
            if (referralRewards != other.referralRewards) return false
            if (guestRewards != other.guestRewards) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + promocode.hashCode()
            result = 31 * result + shareMessage.hashCode()
            result = 31 * result + (referralRewards?.hashCode() ?: 0)
            result = 31 * result + (guestRewards?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReferralSystemEntity(title=$title, description=$description, promocode=$promocode, " +
                    "shareMessage=$shareMessage, guestRewards=$referralRewards, userRewards=$guestRewards)"
        }
    }

    /**
     * Every field is nullable, so an object with all three missing equals any other such object
     * and hashes to 0, since 0, 31 * 0 + 0 and 31 * 0 + 0 all stay 0.
     */
    class WelcomeBonusEntity(
            @SerializedName("bonus") val bonus: Int?,
            @SerializedName("reason") val reason: String?,
            @SerializedName("title") val title: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WelcomeBonusEntity) return false

            if (bonus != other.bonus) return false
            if (reason != other.reason) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bonus?.hashCode() ?: 0
            result = 31 * result + (reason?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "WelcomeBonusEntity(bonus=$bonus, reason=$reason, title=$title)"
        }
    }

    /**
     * Compares all fifteen fields; nested objects and lists defer to their own equals, so the
     * result also depends on CoordinatesResponse and PromocodeEntity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEntity) return false

        if (email != other.email) return false
        if (phone != other.phone) return false
        // Date equality compares the millisecond instant, so two dates that parse to the same
        // moment are equal.
        if (birthdate != other.birthdate) return false
        if (sex != other.sex) return false
        if (name != other.name) return false
        if (bonusCard != other.bonusCard) return false
        if (subscribeSms != other.subscribeSms) return false
        if (subscribeEmail != other.subscribeEmail) return false
        if (flags != other.flags) return false
        if (compensations != other.compensations) return false
        if (cards != other.cards) return false
        if (userPromocodes != other.userPromocodes) return false
        if (referralPromo != other.referralPromo) return false
        if (updateOrders != other.updateOrders) return false
        if (codeUrl != other.codeUrl) return false

        return true
    }

    /**
     * Any field added here must also be compared in equals, or two equal users could get different
     * hashes.
     */
    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + phone.hashCode()
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        // sex is a plain Int and joins the hash as its own value.
        result = 31 * result + sex
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (bonusCard?.hashCode() ?: 0)
        result = 31 * result + (subscribeSms?.hashCode() ?: 0)
        result = 31 * result + (subscribeEmail?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + compensations.hashCode()
        result = 31 * result + cards.hashCode()
        result = 31 * result + (userPromocodes?.hashCode() ?: 0)
        result = 31 * result + (referralPromo?.hashCode() ?: 0)
        result = 31 * result + (updateOrders?.hashCode() ?: 0)
        result = 31 * result + (codeUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Several labels differ from the property names: card for bonusCard, subscribed for
     * subscribeSms, subscribedEmail for subscribeEmail, personalPromocodes for userPromocodes,
     * socket for updateOrders and bonusCardCodeUrl for codeUrl.
     */
    override fun toString(): String {
        return "UserEntity(email=$email, phone=$phone, birthdate=$birthdate, sex=$sex, name=$name, " +
                "card=$bonusCard, subscribed=$subscribeSms, subscribedEmail=$subscribeEmail, flags=$flags, " +
                "compensations=$compensations, cards=$cards, personalPromocodes=$userPromocodes, " +
                "referralPromo=$referralPromo, socket=$updateOrders, bonusCardCodeUrl=$codeUrl)"
    }
}
