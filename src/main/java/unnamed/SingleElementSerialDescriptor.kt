/*
 * Describes a list-kind structure to kotlinx.serialization with exactly one declared element,
 * whose descriptor is elementDescriptor, while subclasses supply serialName. Element names are
 * decimal index strings, no element is optional and none has annotations. Every index-based lookup
 * first passes the index and serialName to KeyEventUtils.checkElementIndex before answering.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

abstract class SingleElementSerialDescriptor(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    override val elementsCount: Int
        get() = 1

    override val kind: SerialKind
        get() = SerialKinds.LIST

    override fun getElementAnnotations(index: Int): List<Annotation> {
        KeyEventUtils.checkElementIndex(index, serialName)
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        KeyEventUtils.checkElementIndex(index, serialName)
        return elementDescriptor
    }

    override fun getElementName(index: Int): String {
        KeyEventUtils.checkElementIndex(index, serialName)
        return index.toString()
    }

    /**
     * Any non-negative integer name maps to itself without checking elementsCount, so "0" gives 0
     * and "7" gives 7, while "-1" and "abc" both give -3.
     */
    override fun getElementIndex(name: String): Int {
        val rawName = name.toIntOrNull()
        if (rawName != null && rawName >= 0) {
            return rawName
        }
        // name is not a valid element index
        return -3
    }

    override fun isElementOptional(index: Int): Boolean {
        KeyEventUtils.checkElementIndex(index, serialName)
        return false
    }

    /**
     * Equality and hashCode use only elementDescriptor and serialName, so two different subclasses
     * holding the same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleElementSerialDescriptor) return false

        return elementDescriptor == other.elementDescriptor && serialName == other.serialName
    }

    override fun hashCode(): Int {
        return elementDescriptor.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "$serialName($elementDescriptor)"
    }
}
