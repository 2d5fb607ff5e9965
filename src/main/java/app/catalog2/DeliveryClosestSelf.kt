/*
 * Pairs a department with a delivery time; address and range stay mutable, and range defaults to
 * -1.
 */
package app.catalog2

import java.util.Date

data class DeliveryClosestSelf(
        val departmentId: Int,
        val deliveryTime: Date,
        var address: String? = null,
        var range: Int = -1,
)
