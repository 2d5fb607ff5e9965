package analytics2

/** A button whose clicks analytics records under [analyticsName]. */
interface AppButton {
    /**
     * Changing a name records later clicks apart from earlier ones.
     */
    val analyticsName: String
}
