/*
 * Describes an inline value class with one element for kotlinx.serialization, reporting isInline
 * as true and comparing descriptors by structure.
 */
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class InlineSerialDescriptor(name: String, generatedSerializer: InlineValueSerializer?) :
    PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    val inlineEnabled: Boolean = true

    override val isInline: Boolean
        get() = inlineEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineSerialDescriptor) return false

        if (serialName != other.serialName) return false
        // Requires the other descriptor to be inline and to have the same type parameter
        // descriptors.
        if (!other.inlineEnabled || !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false

        val size = elementsCount
        if (size != other.elementsCount) return false

        // Elements match by serial name and kind only, not by their nested structure.
        for (i in 0 until size) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            )
                return false
        }

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }

}
