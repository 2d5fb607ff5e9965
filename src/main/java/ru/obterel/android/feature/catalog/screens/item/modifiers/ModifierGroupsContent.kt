package ru.obterel.android.feature.catalog.screens.item.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obterel.android.feature.catalog.screens.item.CartItemPresenter

/** The group whose sheet is open, for the sheet composed inside [ModifierGroupsContent] */
val LocalOpenedGroup = staticCompositionLocalOf<GroupModel?> { null }

/** The actions of the groups block, for the sheet composed inside [ModifierGroupsContent] */
val LocalGroupActions = staticCompositionLocalOf<GroupActions?> { null }

/** The presenter's handlers of the combo groups block */
fun CartItemPresenter.toGroupActions(): GroupActions = GroupActions(
    onGroupClick = ::openGroup,
    onGroupConfirm = ::confirmGroup,
    onGroupDismiss = ::dismissGroup,
)

/**
 * The combo groups of the item card: each row shows the group and its choice (or its hint);
 * a tap opens the group, whose sheet is [sheet]
 */
@Composable
fun ModifierGroupsContent(
    state: ModifierGroupsScreenState,
    actions: GroupActions,
    sheet: @Composable () -> Unit,
) {
    // The sheet reads the opened group and the actions from these locals, so it has to be composed
    // inside this provider, as sheet() is below.
    CompositionLocalProvider(
        LocalOpenedGroup provides state.openedGroup,
        LocalGroupActions provides actions,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            state.groups.forEach { group ->
                GroupRow(group) { actions.onGroupClick(group) }
            }
        }
        // The sheet is composed only while a group is open. When openedGroup becomes null it
        // leaves the composition.
        if (state.openedGroup != null) {
            sheet()
        }
    }
}

@Composable
private fun GroupRow(group: GroupModel, onClick: () -> Unit) {
    val chosen = group.selectedTitles
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = group.title, style = MaterialTheme.typography.titleMedium)
        // The chosen titles take the place of the hint: "Cola, Fries" with two chosen, the
        // description with none.
        val subtitle = if (chosen.isNotEmpty()) chosen.joinToString() else group.description.orEmpty()
        // With no choice and no description, the row shows the title alone.
        if (subtitle.isNotEmpty()) {
            // An error colours the choice or hint, never the title.
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = if (group.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
