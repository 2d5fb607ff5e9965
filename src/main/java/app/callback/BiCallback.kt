package app.callback

/** A callback of two arguments. */
typealias BiCallback<A, B, R> = (A, B) -> R
