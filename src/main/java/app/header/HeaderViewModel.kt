/*
 * Holds the toolbar title and subtitle as MVI state. It starts from a default ToolbarState, and
 * each setter dispatches an action that ToolbarReducer folds into that state.
 */
package app.header

import app.mvi.core.BaseMviViewModel
import ui.toolbar.ToolbarAction
import ui.toolbar.ToolbarReducer
import ui.toolbar.ToolbarState

class HeaderViewModel(
) : BaseMviViewModel<ToolbarState, ToolbarAction>(
    initialState = ToolbarState(), initialReducer = ToolbarReducer(),
) {

    fun setSubtitle(subtitle: String) {
        dispatch(ToolbarAction.ChangeSubtitle(subtitle))
    }

    fun setTitle(title: String) {
        dispatch(ToolbarAction.ChangeTitle(title))
    }

    /**
     * Both defaults are empty strings, so a call with no arguments clears both values. It sends
     * two separate actions, the title first.
     */
    fun setTitleAndSubtitle(
        title: String = "",
        subtitle: String = "",
    ) {
        setTitle(title)
        setSubtitle(subtitle)
    }
}
