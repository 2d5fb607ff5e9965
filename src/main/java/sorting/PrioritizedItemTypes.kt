/*
 * Shares one type reference for PrioritizedItem, built as an anonymous subclass.
 */
package sorting

import types.TypeHolder

object PrioritizedItemTypes {
    val type = object : TypeHolder.Reference<PrioritizedItem>() {}
}
