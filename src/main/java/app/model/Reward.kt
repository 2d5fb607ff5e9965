/*
 * Reward with a display type, description and gift product specs.
 */
package app.model

data class Reward(
    val visualType:RewardType,
    val description:String,
    val discountDish:List<Gift.GiftProductSpec>
)
