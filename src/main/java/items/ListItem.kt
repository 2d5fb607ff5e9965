package items

/** Rows of a list of cards under titles. */
sealed class ListItem {
    /**
     * Equality is by value: two Cards with the same id are equal.
     */
    data class Card(val id: Int) : ListItem()
    data class Title(val text: String) : ListItem()
}
