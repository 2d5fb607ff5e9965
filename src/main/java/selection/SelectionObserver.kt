package selection

/** Subscribed to a [Selectable] to follow its selection. */
interface SelectionObserver
