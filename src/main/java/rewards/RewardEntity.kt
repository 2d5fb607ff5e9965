/*
 * Holds a reward as Gson parses it, with every field nullable so an absent JSON key leaves null.
 * Equality, hash code and text form are written by hand over all fields, in the same way as a data
 * class.
 */
package rewards

import com.google.gson.annotations.SerializedName

/**
 * Reward of the referral system
 */
class RewardEntity(
        @SerializedName("type") val type: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("items") val items: List<RewardItemEntity>?
) {
    /**
     * A single line of reward text; two items are equal when their texts are equal, including when
     * both are null.
     */
    class RewardItemEntity(
            @SerializedName("text") val text: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardItemEntity) return false
            return text == other.text
        }

        /**
         * A null text hashes to 0, which agrees with equals treating two null texts as equal.
         */
        override fun hashCode(): Int = text?.hashCode() ?: 0

        override fun toString(): String = "RewardItemEntity(text=$text)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardEntity) return false

        if (type != other.type) return false
        if (description != other.description) return false
        // List equality compares items in order with RewardItemEntity.equals, so lists with the
        // same texts in the same order match.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31 and uses 0 for each null field; for example,
        // an entity with all fields null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RewardEntity(type=$type, description=$description, items=$items)"
}
