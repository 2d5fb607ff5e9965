package app.util

import java.util.concurrent.ConcurrentHashMap

/** Process-wide map keyed by zero-argument functions. */
@JvmField
val cache = ConcurrentHashMap<() -> Any?, Any>()

/**
 * Always throws IllegalStateException. The Nothing return type lets it stand in any expression.
 */
fun fail(message: String = "should not be called"): Nothing = error(message)
