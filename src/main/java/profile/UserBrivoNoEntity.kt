/*
 * Describes a user's order and activity statistics, with each property bound to a JSON key by
 * Gson's SerializedName, plus nested entities for dishes, products, a reward and the usual order
 * time. Every class compares all its properties in equals, builds hashCode from the same
 * properties with multiplier 31, and lists them in toString. Numeric properties start at 0 and
 * nullable ones at null when their key is absent. Each lateinit property must be set before
 * equals, hashCode or toString reads it, otherwise the access throws.
 */
package profile

import com.google.gson.annotations.SerializedName

/**
 * The class has a no-argument constructor, so the initializers run and give defaults for any key
 * missing from the JSON.
 */
class UserBrivoNoEntity {
    @SerializedName("bonuses_received")
    var bonusesReceived: Int = 0

    @SerializedName("favourite_dish")
    var favouriteDish: FavouriteDishEntity? = null

    @SerializedName("friends_invited")
    var friendsInvited: Int = 0

    /**
     * Declared non-null but set only when the JSON supplies the key. equals, hashCode and toString
     * read it without a check.
     */
    @SerializedName("highly_rated_dishes")
    lateinit var highlyRatedDishes: List<HighlyRatedDishEntity>

    @SerializedName("holidays_celebrated")
    var holidaysCelebrated: List<String?>? = null

    @SerializedName("money_saved")
    var moneySaved: Int = 0

    /**
     * The JSON key differs from the property name, so renaming the property leaves the mapping
     * unchanged as long as the annotation stays.
     */
    @SerializedName("orders")
    var ordersCreated: Int = 0

    @SerializedName("promocodes")
    var usedPromocodes: Int = 0

    @SerializedName("reviews")
    var madeReviews: Int = 0

    /**
     * Same rule as highlyRatedDishes: it must be set before equals, hashCode or toString runs.
     */
    @SerializedName("usual_order_time")
    lateinit var usualOrderTime: UsualOrderTimeEntity

    @SerializedName("reward")
    var reward: RewardEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBrivoNoEntity) return false

        if (bonusesReceived != other.bonusesReceived) return false
        if (favouriteDish != other.favouriteDish) return false
        if (friendsInvited != other.friendsInvited) return false
        // Lists compare in order, element by element, using the nested entities' equals.
        if (highlyRatedDishes != other.highlyRatedDishes) return false
        if (holidaysCelebrated != other.holidaysCelebrated) return false
        if (moneySaved != other.moneySaved) return false
        if (ordersCreated != other.ordersCreated) return false
        if (usedPromocodes != other.usedPromocodes) return false
        if (madeReviews != other.madeReviews) return false
        if (usualOrderTime != other.usualOrderTime) return false
        if (reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        // Int properties enter the hash as their own value, and null nullable ones as 0. For
        // example, bonusesReceived 2 and a null favouriteDish give 31 * 2 + 0 = 62 after the
        // second step.
        var result = bonusesReceived
        result = 31 * result + (favouriteDish?.hashCode() ?: 0)
        result = 31 * result + friendsInvited
        result = 31 * result + highlyRatedDishes.hashCode()
        result = 31 * result + (holidaysCelebrated?.hashCode() ?: 0)
        result = 31 * result + moneySaved
        result = 31 * result + ordersCreated
        result = 31 * result + usedPromocodes
        result = 31 * result + madeReviews
        result = 31 * result + usualOrderTime.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UserBrivoNoEntity")
        sb.append("(bonusesReceived=").append(bonusesReceived)
        sb.append(", favouriteDish=").append(favouriteDish)
        sb.append(", friendsInvited=").append(friendsInvited)
        sb.append(", highlyRatedDishes=").append(highlyRatedDishes)
        sb.append(", holidaysCelebrated=").append(holidaysCelebrated)
        sb.append(", moneySaved=").append(moneySaved)
        sb.append(", ordersCreated=").append(ordersCreated)
        sb.append(", usedPromocodes=").append(usedPromocodes)
        sb.append(", madeReviews=").append(madeReviews)
        sb.append(", usualOrderTime=").append(usualOrderTime)
        sb.append(", reward=").append(reward)
        sb.append(")")
        return sb.toString()
    }

    class FavouriteDishEntity {
        @SerializedName("product")
        lateinit var product: ProductEntity

        @SerializedName("count")
        var count: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FavouriteDishEntity) return false

            if (product != other.product) return false
            if (count != other.count) return false

            return true
        }

        /**
         * Example: a product hashing to 10 with count 3 gives 31 * 10 + 3 = 313.
         */
        override fun hashCode(): Int {
            var result = product.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("FavouriteDishEntity")
            sb.append("(product=").append(product)
            sb.append(", count=").append(count)
            sb.append(")")
            return sb.toString()
        }
    }

    /**
     * Wraps only a product, so its equality and hash are exactly those of the product.
     */
    class HighlyRatedDishEntity {
        @SerializedName("product")
        lateinit var product: ProductEntity

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HighlyRatedDishEntity) return false

            if (product != other.product) return false

            return true
        }

        override fun hashCode(): Int {
            return product.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("HighlyRatedDishEntity")
            sb.append("(product=").append(product)
            sb.append(")")
            return sb.toString()
        }
    }

    /**
     * id and title are lateinit and read unguarded by equals and hashCode. photo is optional and
     * hashes to 0 when null.
     */
    class ProductEntity {
        @SerializedName("id")
        lateinit var id: String

        /**
         * The JSON key is name, but the property is title.
         */
        @SerializedName("name")
        lateinit var title: String

        @SerializedName("photo")
        var photo: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (photo != other.photo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (photo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ProductEntity")
            sb.append("(id=").append(id)
            sb.append(", title=").append(title)
            sb.append(", photo=").append(photo)
            sb.append(")")
            return sb.toString()
        }
    }

    /**
     * Both strings are lateinit, so a reward built from JSON lacking either key throws from
     * equals, hashCode or toString.
     */
    class RewardEntity {
        @SerializedName("reward_type")
        lateinit var rewardType: String

        @SerializedName("promocode")
        lateinit var promocode: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardEntity) return false

            if (rewardType != other.rewardType) return false
            if (promocode != other.promocode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = rewardType.hashCode()
            result = 31 * result + promocode.hashCode()
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("RewardEntity")
            sb.append("(rewardType=").append(rewardType)
            sb.append(", promocode=").append(promocode)
            sb.append(")")
            return sb.toString()
        }
    }

    class UsualOrderTimeEntity {
        @SerializedName("day_of_week")
        var dayOfWeek: Int = 0

        /**
         * The JSON key evening maps to isEvening, which stays false when the key is absent.
         */
        @SerializedName("evening")
        var isEvening: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsualOrderTimeEntity) return false

            if (dayOfWeek != other.dayOfWeek) return false
            if (isEvening != other.isEvening) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dayOfWeek
            // Boolean.hashCode gives 1231 for true and 1237 for false, so dayOfWeek 3 with
            // isEvening true hashes to 31 * 3 + 1231 = 1324.
            result = 31 * result + isEvening.hashCode()
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("UsualOrderTimeEntity")
            sb.append("(dayOfWeek=").append(dayOfWeek)
            sb.append(", isEvening=").append(isEvening)
            sb.append(")")
            return sb.toString()
        }
    }
}
