/*
 * Describes a primitive serial type by name and kind only: it reports zero elements, and every
 * element accessor throws an IllegalStateException naming the descriptor. Two descriptors are
 * equal when both name and kind match.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

internal class PrimitiveSerialDescriptor(override val serialName: String, override val kind: PrimitiveKind) :
    SerialDescriptor {

    private fun throwNoElements(): Nothing {
        throw IllegalStateException(
            "Primitive descriptor $serialName does not have elements"
        )
    }

    /**
     * A zero count means callers that loop over element indexes never reach the throwing
     * accessors.
     */
    override val elementsCount get() = 0

    override fun getElementName(index: Int): String = throwNoElements()

    override fun getElementIndex(name: String): Int = throwNoElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = throwNoElements()

    override fun isElementOptional(index: Int): Boolean = throwNoElements()

    override fun getElementAnnotations(index: Int): List<Annotation> = throwNoElements()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveSerialDescriptor) return false
        return (serialName == other.serialName) && (kind == other.kind)
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal descriptors hash alike.
        return 31 * kind.hashCode() + serialName.hashCode()
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}
