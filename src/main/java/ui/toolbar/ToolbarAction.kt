package ui.toolbar

import state.Action

/** What changes a toolbar's [ToolbarState]. */
sealed class ToolbarAction : Action {
    /**
     * Each action replaces one field of the state and leaves the other as it was.
     */
    data class ChangeTitle(val title: String) : ToolbarAction()
    data class ChangeSubtitle(val subtitle: String) : ToolbarAction()
}
