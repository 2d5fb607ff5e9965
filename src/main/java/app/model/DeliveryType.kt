/*
 * Describes one way to receive an order in a city: whether deadlines are available, the nearest
 * date and the departments that serve it.
 */
package app.model

/**
 * Способ получения заказа, доступный в городе
 */
data class DeliveryType(
    val type: Type,
    val haveAvailableDeadlines: Boolean,
    val nearestDate: Int?,
    val departments: List<Department>?
) {
    enum class Type {
        DELIVERY,
        SELF,
        SELF_CAR,
        RESTAURANT,
        UNDEFINED;

        companion object {
            /**
             * Returns every constant, UNDEFINED included.
             */
            fun getAll(): List<Type> = entries
        }
    }
}
