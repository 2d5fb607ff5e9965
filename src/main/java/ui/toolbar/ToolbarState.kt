package ui.toolbar

import state.PhoneInputStateContract

/** What a screen's toolbar shows. */
data class ToolbarState(
    val title: String = "",
    val subtitle: String = "",
) : PhoneInputStateContract
