package types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeHolder {
    /** Captures the generic type argument of an anonymous subclass, e.g. `object : Reference<List<X>>() {}`. */
    abstract class Reference<T> {
        /**
         * Needs a direct parameterized subclass; otherwise the cast throws ClassCastException.
         */
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
