/*
 * Models the entries of a checkout payment-method list as a sealed family sharing an icon, a tint
 * flag, a cart item type, a mutable selection flag and a Context-based label. Each variant
 * resolves its label its own way: SBP and new-card entries pick a fixed string resource or the
 * supplied title depending on whether a saved bank or card exists, saved entries format a resource
 * with bank or card details, and the catch-all returns its title. SavedCardOnline derives its icon
 * from the card brand instead of taking one. Every variant puts isSelected into equality and
 * hashing.
 */
package app.checkout3

import android.content.Context
import app.model.PaymentType.CartItemType
import ru.obterel.android.R

/**
 * isSelected is a var on every variant so selection can be flipped in place, and getText takes a
 * Context because most variants resolve Android string resources.
 */
sealed interface PaymentMethodItem {
    val iconRes: Int
    val isNeedIconTint: Boolean
    val type: CartItemType
    var isSelected: Boolean
    fun getText(context: Context): String

    /**
     * Defaults supply the SBP resource, the SBP icon without tint and the SBP type; callers must
     * give title, isSelected and existSavedSbpBank.
     */
    class SbpPayment(
        val titleRes: Int = R.string.checkout_title_payment_sbp,
        override val iconRes: Int = R.drawable.ic_sbp_widget_special,
        override val isNeedIconTint: Boolean = false,
        val title: String,
        override var isSelected: Boolean,
        override val type: CartItemType = CartItemType.SBP,
        val existSavedSbpBank: Boolean,
    ) : PaymentMethodItem {
        /**
         * When a saved bank exists, the fixed resource text is shown and title is ignored;
         * otherwise title is shown as given.
         */
        override fun getText(context: Context): String =
            if (existSavedSbpBank) context.getString(titleRes) else title

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SbpPayment) return false

            if (titleRes != other.titleRes) return false
            if (iconRes != other.iconRes) return false
            if (isNeedIconTint != other.isNeedIconTint) return false
            if (title != other.title) return false
            if (isSelected != other.isSelected) return false
            if (type != other.type) return false
            if (existSavedSbpBank != other.existSavedSbpBank) return false

            return true
        }

        /**
         * Fields combine in the same order equals checks them, starting from titleRes and
         * multiplying by 31 at each step.
         */
        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + iconRes
            result = 31 * result + isNeedIconTint.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + existSavedSbpBank.hashCode()
            return result
        }

        override fun toString(): String {
            return "SbpPayment(titleRes=$titleRes, iconRes=$iconRes, isNeedIconTint=$isNeedIconTint, title=$title, isSelected=$isSelected, type=$type, existSavedSbpBank=$existSavedSbpBank)"
        }
    }

    /**
     * Takes no icon argument; the icon is computed from cardType on every read, and title defaults
     * to empty and is never read by getText.
     */
    class SavedCardOnline(
        val titleRes: Int = R.string.checkout_stored_card,
        val title: String = "",
        override var isSelected: Boolean,
        override val isNeedIconTint: Boolean = false,
        override val type: CartItemType = CartItemType.ONLINE,
        val cardType: String,
        val cardLastNumber: String,
        val cardId: Int,
    ) : PaymentMethodItem {
        override val iconRes: Int
            get() = getCardIconRes()

        /**
         * Matches exact uppercase brand strings, so "VISA" gives the Visa drawable, while "visa"
         * or an unknown brand gives 0, the same icon value CardOnline and OtherPaymentItem use by
         * default.
         */
        fun getCardIconRes(): Int =
            when (cardType) {
                "VISA" -> R.drawable.ic_wrapped_card_visa
                "MIR" -> R.drawable.ic_wrapped_card_mir
                "MASTER" -> R.drawable.ic_wrapped_card_mastercard
                else -> 0
            }

        /**
         * The resource is formatted with cardType as its first argument and cardLastNumber as its
         * second, for example "MIR" and the last digits.
         */
        override fun getText(context: Context): String =
            context.getString(titleRes, cardType, cardLastNumber)

        /**
         * iconRes is left out here and in hashCode because it follows entirely from cardType,
         * which is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedCardOnline) return false

            if (titleRes != other.titleRes) return false
            if (title != other.title) return false
            if (isSelected != other.isSelected) return false
            if (isNeedIconTint != other.isNeedIconTint) return false
            if (type != other.type) return false
            if (cardType != other.cardType) return false
            if (cardLastNumber != other.cardLastNumber) return false
            if (cardId != other.cardId) return false

            return true
        }

        /**
         * cardId is an Int and is added directly rather than through hashCode().
         */
        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + title.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isNeedIconTint.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + cardType.hashCode()
            result = 31 * result + cardLastNumber.hashCode()
            result = 31 * result + cardId
            return result
        }

        override fun toString(): String {
            return "SavedCardOnline(titleRes=$titleRes, title=$title, isSelected=$isSelected, isNeedIconTint=$isNeedIconTint, type=$type, cardType=$cardType, cardLastNumber=$cardLastNumber, cardId=$cardId)"
        }
    }

    /**
     * Uses the same icon and SBP type as SbpPayment, but its label always formats the resource
     * with bankName; title defaults to empty and goes unused.
     */
    class SavedSbpPaymentBank(
        val titleRes: Int = R.string.checkout_saved_sbp_bank,
        override val iconRes: Int = R.drawable.ic_sbp_widget_special,
        override val isNeedIconTint: Boolean = false,
        val title: String = "",
        override var isSelected: Boolean,
        val bankName: String,
        override val type: CartItemType = CartItemType.SBP,
    ) : PaymentMethodItem {
        override fun getText(context: Context): String = context.getString(titleRes, bankName)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedSbpPaymentBank) return false

            if (titleRes != other.titleRes) return false
            if (iconRes != other.iconRes) return false
            if (isNeedIconTint != other.isNeedIconTint) return false
            if (title != other.title) return false
            if (isSelected != other.isSelected) return false
            if (bankName != other.bankName) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + iconRes
            result = 31 * result + isNeedIconTint.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + bankName.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "SavedSbpPaymentBank(titleRes=$titleRes, iconRes=$iconRes, isNeedIconTint=$isNeedIconTint, title=$title, isSelected=$isSelected, bankName=$bankName, type=$type)"
        }
    }

    /**
     * Unlike the other variants, its icon defaults to 0 with tint on; its label follows the same
     * saved/not-saved choice as SbpPayment, keyed on existSavedCard.
     */
    class CardOnline(
        val titleRes: Int = R.string.checkout_title_payment_online,
        override val iconRes: Int = 0,
        override val isNeedIconTint: Boolean = true,
        val title: String,
        override var isSelected: Boolean,
        val existSavedCard: Boolean,
        override val type: CartItemType = CartItemType.ONLINE
    ) : PaymentMethodItem {

        /**
         * When a saved card exists, the fixed resource text replaces title, so title only shows
         * while no card is stored.
         */
        override fun getText(context: Context): String =
            if (existSavedCard) context.getString(titleRes) else title

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardOnline) return false

            if (titleRes != other.titleRes) return false
            if (iconRes != other.iconRes) return false
            if (isNeedIconTint != other.isNeedIconTint) return false
            if (title != other.title) return false
            if (isSelected != other.isSelected) return false
            if (existSavedCard != other.existSavedCard) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + iconRes
            result = 31 * result + isNeedIconTint.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + existSavedCard.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardOnline(titleRes=$titleRes, iconRes=$iconRes, isNeedIconTint=$isNeedIconTint, title=$title, isSelected=$isSelected, existSavedCard=$existSavedCard, type=$type)"
        }
    }

    /**
     * Covers any remaining method: the caller must set type and tint, and titleRes defaults to 0
     * and is never read by getText.
     */
    class OtherPaymentItem(
        val titleRes: Int = 0,
        override val iconRes: Int = 0,
        override val isNeedIconTint: Boolean,
        val title: String,
        override var isSelected: Boolean,
        override val type: CartItemType
    ) : PaymentMethodItem {

        override fun getText(context: Context): String = title

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherPaymentItem) return false

            if (titleRes != other.titleRes) return false
            if (iconRes != other.iconRes) return false
            if (isNeedIconTint != other.isNeedIconTint) return false
            if (title != other.title) return false
            if (isSelected != other.isSelected) return false
            if (type != other.type) return false

            return true
        }

        /**
         * titleRes and iconRes take part even though getText ignores them, so two items with the
         * same title and type but different resources stay unequal.
         */
        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + iconRes
            result = 31 * result + isNeedIconTint.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        /**
         * Prints as "Other(...)" rather than the class name, unlike the other variants.
         */
        override fun toString(): String {
            return "Other(titleRes=$titleRes, iconRes=$iconRes, isNeedIconTint=$isNeedIconTint, title=$title, isSelected=$isSelected, type=$type)"
        }
    }
}
