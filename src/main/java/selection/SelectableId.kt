package selection

/** Id of one selection held by a [Selectable]. */
@JvmInline
value class SelectableId(val value: Long)
