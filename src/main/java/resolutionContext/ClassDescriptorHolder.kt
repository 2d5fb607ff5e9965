/*
 * Wraps a class descriptor as a context element whose identity is that descriptor alone, so two
 * holders are equal whenever their descriptors are.
 */
package resolutionContext

import types.SimpleType
import descriptors.ClassDescriptor

open class ClassDescriptorHolder(
    final override val classDescriptor: ClassDescriptor,
    originalHolder: ClassDescriptorHolder? = null
) : ContextElement, ClassDescriptorOwner {
    /**
     * With no holder passed in, this holder is its own original.
     */
    val original: ClassDescriptorHolder = originalHolder ?: this
    val descriptor: ClassDescriptor = classDescriptor

    override val type: SimpleType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorHolder)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
