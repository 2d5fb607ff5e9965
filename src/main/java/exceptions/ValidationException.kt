package exceptions

import app.dto.CartEntity
import app.dto.CartItemEntity
import java.util.Date

/**
 * The chosen order time is not free: the server offers the nearest free times before ([prevDate]) and after
 * ([nextDate]) it.
 */
internal class ValidationException(
    val prevDate: Date?,
    val nextDate: Date?,
    val errorMessage: String?,
    val cart: CartEntity?,
    val categoryId: String?,
    val stopList: List<CartItemEntity>?,
) : RuntimeException(errorMessage)
