/*
 * Applies a toolbar action to the state and returns a copy with only the title or the subtitle
 * replaced.
 */
package ui.toolbar

import reducer.Reducer

class ToolbarReducer : Reducer<ToolbarAction, ToolbarState> {
    override fun reduce(action: ToolbarAction, state: ToolbarState): ToolbarState = when (action) {
        is ToolbarAction.ChangeTitle -> state.copy(title = action.title)
        is ToolbarAction.ChangeSubtitle -> state.copy(subtitle = action.subtitle)
    }
}
