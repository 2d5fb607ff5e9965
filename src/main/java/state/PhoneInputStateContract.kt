package state

/** Marker of an MVI screen state: what a [reducer.Reducer] takes and returns. */
interface PhoneInputStateContract
