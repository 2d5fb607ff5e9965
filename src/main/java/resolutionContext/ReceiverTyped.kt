/*
 * Marks a context element that may expose a receiver type, or null.
 */
package resolutionContext

import types.KotlinType

interface ReceiverTyped : ContextElement {
    val receiverType: KotlinType?
}
