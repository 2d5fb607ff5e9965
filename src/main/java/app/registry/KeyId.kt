package app.registry

/** The index a [KeyIdRegistry] gave to one key class; [T] is the type of the value kept under it. */
class KeyId<K : Any, V : Any, T : V>(val id: Int)
