package selection

/** How a selection is adjusted while it is started or updated (by character, word, paragraph...). */
interface SelectionAdjustment
