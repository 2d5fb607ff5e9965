package localcache

import java.util.concurrent.ConcurrentHashMap

/** Flags raised while the app runs; refresh() forgets them, so they are taken anew. */
class FlagCache {

    /**
     * ConcurrentHashMap allows access from several threads, but it throws on null keys or values.
     */
    private val flags: MutableMap<String, Boolean> = ConcurrentHashMap()

    fun refresh() {
        flags.clear()
    }
}
