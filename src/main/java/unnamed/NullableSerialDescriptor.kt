/*
 * Wraps another SerialDescriptor to mark it nullable. Every structural query goes to the delegate,
 * but the serial name gains a trailing "?" and isNullable is always true. Through KeySetProvider
 * it also exposes the element names as keys, from a set cached when the wrapper is created.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class NullableSerialDescriptor(val delegate: SerialDescriptor) : SerialDescriptor,
    KeySetProvider {

    override fun getKeys(): Set<String> = elementNames

    /**
     * For example, a delegate named "Item" gives "Item?".
     */
    override val serialName: String = "${delegate.serialName}?"

    override val isNullable: Boolean
        get() = true

    override val kind: SerialKind
        get() = delegate.kind

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override val elementsCount: Int
        get() = delegate.elementsCount

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    override val isInline: Boolean
        get() = delegate.isInline

    override val annotations: List<Annotation>
        get() = delegate.annotations

    /**
     * Computed once from the delegate in the constructor, so each getKeys call returns the same
     * set without walking the elements again.
     */
    private val elementNames: Set<String> = cachedSerialNames(delegate)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NullableSerialDescriptor) {
            return false
        }
        // Two wrappers are equal only if their delegates are; a wrapper never equals its bare
        // delegate.
        return delegate == other.delegate
    }

    override fun hashCode(): Int {
        return 31 * delegate.hashCode()
    }

    override fun toString(): String {
        return "$delegate?"
    }

}
