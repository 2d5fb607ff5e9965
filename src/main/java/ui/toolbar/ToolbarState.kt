package ui.toolbar

/** What a screen's toolbar shows. */
data class ToolbarState(
    val title: String = "",
    val subtitle: String = "",
)
