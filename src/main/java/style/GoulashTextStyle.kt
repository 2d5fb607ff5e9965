package style

/**
 * Начертание текста компонентов дизайн-системы (атрибут goulashTextStyle, в порядке значений enum)
 */
enum class GoulashTextStyle {
    /**
     * Ordinal matches the attribute's enum value, so keep this order.
     */
    BOLD,
    REGULAR,
}
