package app.model

/**
 * Замена ингредиента, которую пользователь должен подтвердить
 */
data class IngredientChange(
    val id: Int,
    val text: String?,
    // Whether the user has already confirmed this change
    val isApproved: Boolean = false
)
