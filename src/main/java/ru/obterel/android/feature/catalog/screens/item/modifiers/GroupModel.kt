package ru.obterel.android.feature.catalog.screens.item.modifiers

import modifier.ModifierItem
import ru.obterel.android.model.CatalogItemModel

/** A combo group of the item card: its options and the ones chosen. */
data class GroupModel(
    val id: Int,
    val title: String,
    val description: String?,
    val isRequired: Boolean,
    val maxQuantity: Int,
    val options: List<Option>,
    val isError: Boolean = false,
) {
    data class Option(
        val id: Int,
        val title: String,
        val price: Double,
        val isSelected: Boolean,
        val isAvailable: Boolean,
    )

    /**
     * Recomputed on each access, in the order of options.
     */
    val selectedTitles: List<String>
        get() = options.filter { it.isSelected }.map { it.title }
}

/** The combo groups shown on the card and the group whose sheet is open. */
data class ModifierGroupsScreenState(
    val groups: List<GroupModel> = emptyList(),
    val openedGroup: GroupModel? = null,
)

/** What the combo groups block reports back to the card. */
class GroupActions(
    val onGroupClick: (GroupModel) -> Unit,
    val onGroupConfirm: (groupId: Int, selectedIds: Set<Int>) -> Unit,
    val onGroupDismiss: () -> Unit,
)

/**
 * The description falls back to hint, as in ComplimentAdapter.
 */
fun ModifierItem.toGroupModel(): GroupModel = GroupModel(
    id = groupId,
    title = title,
    description = description ?: hint,
    isRequired = isRequired,
    maxQuantity = maxQuantity,
    options = modifiers.map { it.toOption() },
)

/**
 * isAvailable is always true here. An option counts as selected when hasQuantity() is true.
 */
private fun CatalogItemModel.Modifier.toOption() = GroupModel.Option(
    id = id,
    title = title,
    price = price,
    isSelected = hasQuantity(),
    isAvailable = true,
)
