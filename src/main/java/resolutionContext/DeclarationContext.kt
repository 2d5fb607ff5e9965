/*
 * Carries a declaration descriptor and an optional resolution scope on top of ContextBase, which
 * takes the receiver type and element; its text form is the descriptor alone.
 */
package resolutionContext

import scopes.ResolutionScope
import types.KotlinType
import descriptors.DeclarationDescriptor

class DeclarationContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: KotlinType,
    override val scope: ResolutionScope?,
    element: ContextElement?
) : ContextBase(receiverType, element), ScopedContext {
    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
