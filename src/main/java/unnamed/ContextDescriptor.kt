/*
 * Wraps a SerialDescriptorImpl so that it is told apart per Kotlin class. Kind, annotations and
 * every element lookup come from the wrapped descriptor. The serial name gains the class's simple
 * name, and inline and nullable are always reported false.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class ContextDescriptor(
    private val original: SerialDescriptorImpl,
    private val kClass: KClass<*>,
) : SerialDescriptor {
    override val kind: SerialKind get() = original.kind
    override val isInline: Boolean get() = false
    override val annotations: List<Annotation> get() = original.annotations
    override val elementsCount: Int get() = original.elementsCount

    override val isNullable: Boolean get() = false

    /**
     * Example: original name X and class Foo give X<Foo>; a class with no simple name yields
     * X<null>.
     */
    override val serialName: String =
        original.serialName + '<' + kClass.simpleName + '>'

    /**
     * Element accessors index straight into the wrapped descriptor's collections, so an
     * out-of-range index throws.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.elementDescriptors[index]

    override fun getElementIndex(name: String): Int =
        original.getElementIndex(name)

    override fun getElementName(index: Int): String =
        original.elementNames[index]

    override fun isElementOptional(index: Int): Boolean =
        original.elementOptionality[index]

    override fun equals(other: Any?): Boolean {
        val otherDescriptor = other as? ContextDescriptor ?: return false
        return original == otherDescriptor.original && otherDescriptor.kClass == kClass
    }

    /**
     * Mixes kClass with serialName, which is built from the original's name, so descriptors equal
     * by original and kClass hash alike.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
