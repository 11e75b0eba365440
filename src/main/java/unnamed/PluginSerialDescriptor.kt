/*
 * Serial descriptor of list kind whose element descriptors are built lazily on first access, and
 * whose equality and hash code depend on the serial name and element names rather than identity.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class PluginSerialDescriptor(
    serialName: String,
    element: Int,
) : PluginGeneratedSerialDescriptor(serialName, null, element) {
    override val kind: SerialKind = ListKind

    private val elementDescriptors by lazy {
        LoadCreditCardsFailureEffects(serialName, element, this)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // Any list-kind descriptor with the same serial name and the same
        // ImageSizeUtils.cachedSerialNames counts as equal, whatever its class.
        return other.kind == ListKind &&
            serialName == other.serialName &&
            ImageSizeUtils.cachedSerialNames(this) ==
            ImageSizeUtils.cachedSerialNames(other)
    }

    override fun hashCode(): Int {
        var elementsHashCode = 1
        for (name in elementNames) {
            // A null name adds 0; for one element named x the result is serialName.hashCode()*31 +
            // 31 + x.hashCode().
            elementsHashCode = elementsHashCode * 31 + (name?.hashCode() ?: 0)
        }
        return serialName.hashCode() * 31 + elementsHashCode
    }

    override fun toString(): String = ObserverList(this).joinToString(", ", "$serialName(", ")")
}
