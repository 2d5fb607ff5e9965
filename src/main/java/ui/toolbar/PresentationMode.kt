package ui.toolbar

/** How the screen of a toolbar is presented: as a full screen or as a modal sheet. */
enum class PresentationMode {
    DEFAULT,
    MODAL,
}
