package modifier

import app.model.CatalogItem
import ru.obterel.android.model.CatalogItemModel

/** A group of options of a catalog item. [ids] are the combo items the group belongs to (empty: every item). */
data class ModifierItem(
    override val groupId: Int,
    override val title: String,
    override val maxQuantity: Int,
    override val modifiers: List<CatalogItemModel.Modifier>,
    override val description: String?,
    override val hint: String?,
    val ids: List<Int>,
    val kind: CatalogItem.ProductKind,
    val minQuantity: Int,
    val quantityLimit: Int,
    val type: Type,
    val isRequired: Boolean,
) : ModifierNode() {

    /** How many items of the group, and how many of each, can be chosen. */
    enum class Type {
        MULTIPLE_ITEM_MULTIPLE_CHOICE,
        SINGLE_ITEM_MULTIPLE_CHOICE,
        MULTIPLE_ITEM_SINGLE_CHOICE,
        SINGLE_ITEM_SINGLE_CHOICE,
    }
}
