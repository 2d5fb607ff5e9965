package profile

import C8.c_2

class UserBrivoNoEntity {
    @c_2("bonuses_received")
    var bonusesReceived: Int = 0

    @c_2("favourite_dish")
    var favouriteDish: FavouriteDishEntity? = null

    @c_2("friends_invited")
    var friendsInvited: Int = 0

    @c_2("highly_rated_dishes")
    lateinit var highlyRatedDishes: List<HighlyRatedDishEntity>

    @c_2("holidays_celebrated")
    var holidaysCelebrated: List<String?>? = null

    @c_2("money_saved")
    var moneySaved: Int = 0

    @c_2("orders")
    var ordersCreated: Int = 0

    @c_2("promocodes")
    var usedPromocodes: Int = 0

    @c_2("reviews")
    var madeReviews: Int = 0

    @c_2("usual_order_time")
    lateinit var usualOrderTime: UsualOrderTimeEntity

    @c_2("reward")
    var reward: RewardEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBrivoNoEntity) return false

        if (bonusesReceived != other.bonusesReceived) return false
        if (favouriteDish != other.favouriteDish) return false
        if (friendsInvited != other.friendsInvited) return false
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
        @c_2("product")
        lateinit var product: ProductEntity

        @c_2("count")
        var count: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FavouriteDishEntity) return false

            if (product != other.product) return false
            if (count != other.count) return false

            return true
        }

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

    class HighlyRatedDishEntity {
        @c_2("product")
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

    class ProductEntity {
        @c_2("id")
        lateinit var id: String

        @c_2("name")
        lateinit var title: String

        @c_2("photo")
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

    class RewardEntity {
        @c_2("reward_type")
        lateinit var rewardType: String

        @c_2("promocode")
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
        @c_2("day_of_week")
        var dayOfWeek: Int = 0

        @c_2("evening")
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
