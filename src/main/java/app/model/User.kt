/*
 * Holds the signed-in user's profile as immutable data, with nested types for the bonus card,
 * flags, saved cards and referral program. Only ReferralSystem is Parcelable: it writes its four
 * strings and two reward lists in a fixed order, and its Parcel constructor reads them back in
 * that order. sessionActive and SavedCard.isSelected are declared in class bodies, so equals,
 * hashCode and copy leave them out, and every copy resets them to false and to isDefaultCard.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import rewards.Reward
import java.util.Date

data class User(
    val name: String?,
    val phone: String,
    val id: String,
    val email: String?,
    val sex: Int,
    val birthdate: Date?,
    val bonusCard: CardInfo?,
    val subscribeSms: Boolean?,
    val subscribeEmail: Boolean?,
    val flags: Flags,
    val compensations: List<Compensation>,
    val cards: List<SavedCard>,
    val promocodes: List<PersonalPromocode>,
    val referral: ReferralSystem?,
    val orderSocket: UpdateHashInfo?,
    val giftLink: String?
) {

    /** Whether the session of this user is active (set by the repository) */
    var sessionActive: Boolean = false

    /**
     * The user's bonus card, with optional code, bonuses, title and QR text and an optional
     * welcome bonus.
     */
    data class CardInfo(
        val code: String?,
        val bonuses: String?,
        val title: String?,
        val discount: Float,
        val isOldProgram: Boolean,
        val nextTitleSum: Float,
        val keepTitleSum: Float,
        val daysToKeepTitle: Int,
        val nextBranoNexMinSum: Float?,
        val ordersSum: Float,
        val currentBranoNexMinSum: Float,
        val qr: String?,
        val welcomeBonus: WelcomeBonus?
    )

    data class WelcomeBonus(
        val bonus: Int,
        val reason: String,
        val status: String
    )

    /**
     * Server flags; unratedOrder may be null, while every other flag is always present.
     */
    data class Flags(
        val hasCurrentOrders: Boolean,
        val hasHistoryOrders: Boolean,
        val unratedOrder: Int?,
        val bingo: Boolean,
        val disableChat: Boolean,
        val canChangeBirthday: Boolean
    )

    data class UpdateHashInfo(
        val hash: String,
        val url: String
    )

    enum class CardSystem {
        VISA,
        MASTER,
        MIR,
        UNDEFINED
    }

    /**
     * Two cards are equal when id, number, system and default mark match, even if only one of them
     * is selected, because isSelected is outside the constructor.
     */
    data class SavedCard(
        val id: Int,
        val translatedCardNumber: String,
        val cardSystem: CardSystem,
        val isDefaultCard: Boolean
    ) {
        /** Selected on the saved-cards screen; starts as the default card */
        var isSelected: Boolean = isDefaultCard
    }

    data class ReferralSystem(
        val title: String,
        val description: String,
        val promocode: String,
        val shareMessage: String,
        val referralRewards: List<Reward>?,
        val guestRewards: List<Reward>?
    ) : Parcelable {

        /**
         * Null strings come back as empty strings, so a rebuilt ReferralSystem always has non-null
         * text. The reward lists are built with Reward.CREATOR and come back null if they were
         * written as null.
         */
        constructor(parcel: Parcel) : this(
            title = parcel.readString().orEmpty(),
            description = parcel.readString().orEmpty(),
            promocode = parcel.readString().orEmpty(),
            shareMessage = parcel.readString().orEmpty(),
            referralRewards = parcel.createTypedArrayList(Reward.CREATOR),
            guestRewards = parcel.createTypedArrayList(Reward.CREATOR)
        )

        /**
         * Must match the read order of the Parcel constructor: four strings, then referral
         * rewards, then guest rewards.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(promocode)
            parcel.writeString(shareMessage)
            parcel.writeTypedList(referralRewards)
            parcel.writeTypedList(guestRewards)
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds the Parcelable creator through this static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<ReferralSystem> {
            override fun createFromParcel(parcel: Parcel): ReferralSystem = ReferralSystem(parcel)
            override fun newArray(size: Int): Array<ReferralSystem?> = arrayOfNulls(size)
        }
    }
}
