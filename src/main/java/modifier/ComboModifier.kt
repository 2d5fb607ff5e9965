package modifier

import ru.obterel.android.model.CatalogItemModel

/** The combo choice of a catalog item: one of [modifiers] is the main item, the option groups follow it. */
data class ComboModifier(
    override val groupId: Int,
    override val title: String,
    override val maxQuantity: Int,
    override val modifiers: List<CatalogItemModel.Modifier>,
    override val description: String?,
    override val hint: String?,
) : ModifierNode() {

    /** The chosen combo item, else the first one. */
    val mainItem: CatalogItemModel.Modifier
        get() = modifiers.firstOrNull { it.hasQuantity() } ?: modifiers.first()

    /** The option groups that belong to the chosen combo item. */
    fun filterItems(items: List<ModifierItem>): List<ModifierItem> =
        items.filter { it.ids.isEmpty() || mainItem.id in it.ids }
}
