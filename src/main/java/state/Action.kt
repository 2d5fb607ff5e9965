package state

/** Marker of an MVI action: what a [reducer.Reducer] applies to a state. */
interface Action
