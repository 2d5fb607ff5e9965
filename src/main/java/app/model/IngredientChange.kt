package app.model

/**
 * Замена ингредиента, которую пользователь должен подтвердить
 */
data class IngredientChange(
    val id: Int,
    val text: String?
)
