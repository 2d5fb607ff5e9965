/*
 * Marks a context element that exposes the class descriptor it stands for.
 */
package resolutionContext

import descriptors.ClassDescriptor

interface ClassDescriptorOwner : ContextElement {
    val classDescriptor: ClassDescriptor
}
