package modifier

import ru.obterel.android.model.CatalogItemModel

/** A group of modifiers of a catalog item: plain options ([ModifierItem]) or the combo choice ([ComboModifier]). */
sealed class ModifierNode {
    /**
     * id is the groupId, so nodes are told apart by their group.
     */
    abstract val groupId: Int
    abstract val title: String
    abstract val maxQuantity: Int
    /**
     * An empty list makes the group disabled.
     */
    abstract val modifiers: List<CatalogItemModel.Modifier>
    abstract val description: String?
    abstract val hint: String?

    val id: Int
        get() = groupId

    /** A group with nothing to choose from cannot be used. */
    val isDisabled: Boolean
        get() = modifiers.isEmpty()
}
