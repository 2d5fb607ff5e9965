/*
 * Hands out integer ids for class names, counting up from zero in the order in which names are
 * first requested. Lookups and inserts into the shared map go through the subclass's
 * getOrComputeId, which receives createId as the way to make a new id.
 */
package app.registry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * Generic registry class that associates various keys with unique indices
 */
abstract class KeyIdRegistry<K : Any, V : Any> {

    private val ids = ConcurrentHashMap<String, Int>()
    private val nextId: AtomicInteger = AtomicInteger(0)

    fun <T : V, KK : K> forClass(kClass: KClass<KK>): KeyId<K, V, T> = KeyId(idOf(kClass))

    /**
     * qualifiedName is null for local and anonymous classes, so passing one of them throws here.
     */
    fun <T : K> idOf(kClass: KClass<T>): Int = idOfName(kClass.qualifiedName!!)

    fun idOfName(keyQualifiedName: String): Int {
        return getOrComputeId(ids, keyQualifiedName, ::createId)
    }

    private fun createId(key: String): Int {
        return nextId.getAndIncrement()
    }

    fun getIds(): Map<String, Int> = ids
    fun allIds(): Collection<Int> = ids.values

    abstract fun getOrComputeId(map: ConcurrentHashMap<String, Int>,  key: String, compute: (String) -> Int): Int
}
