/*
 * Wraps the adapter Gson would otherwise use for a Kotlin class. After each read, it uses Kotlin
 * reflection to check every property whose declared type is non-null, and throws
 * JsonParseException if any of them holds null. Writing passes straight to the delegate. For
 * classes without the kotlin.Metadata annotation, create returns null, so Gson moves on to its
 * other factories.
 */
package ru.obterel.android.utils.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * TypeAdapterFactory, который парсит kotlin классы и выдаёт ошибку на null в полях не-null type.
 */
class NullableTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the wrapped adapter never calls back into
        // create for the same type.
        val delegate = gson.getDelegateAdapter(this, type)
        // Kotlin classes carry the kotlin.Metadata annotation, so the check reads declared
        // annotations instead of relying on a marker interface.
        return if (type.rawType.declaredAnnotations.any {
                it.annotationClass.qualifiedName == "kotlin.Metadata"
            }) {
            object : TypeAdapter<T>() {
                override fun read(input: JsonReader): T? {
                    // A JSON null comes back as a null value, which skips the checks and is
                    // returned as is.
                    val value = delegate.read(input)

                    value?.run {
                        val clazz: KClass<Any> = Reflection.createKotlinClass(type.rawType)
                        clazz.memberProperties.forEach {
                            if (!it.returnType.isMarkedNullable) {
                                // Without setting accessibility, reading a private property
                                // through get would throw.
                                it.isAccessible = true
                                val propertyValue = it.get(value)
                                // A data class with `val name: String`, read from {}, leaves name
                                // null, so this throws "Value in X class of non-nullable member
                                // [name] cannot be null".
                                if (propertyValue == null)
                                    throw JsonParseException("Value in ${clazz.simpleName} class of non-nullable member [${it.name}] cannot be null")
                            }
                        }
                    }

                    return value
                }

                override fun write(out: JsonWriter, value: T?) {
                    delegate.write(out, value)
                }
            }
        } else null
    }
}
