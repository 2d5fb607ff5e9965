/*
 * Carries a class descriptor and an optional resolution scope on top of ContextBase, which takes
 * the receiver type and element.
 */
package resolutionContext

import scopes.ResolutionScope
import types.KotlinType
import descriptors.ClassDescriptor

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val scope: ResolutionScope?,
    element: ContextElement?
) : ContextBase(receiverType, element), ScopedContext {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
