/*
 * Gives an existing serial descriptor a different serial name while forwarding every other
 * descriptor member to it. Two delegates are equal only when both the name and the wrapped
 * descriptor match, and hashCode combines those same two values.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorDelegate(
    override val serialName: String,
    val original: SerialDescriptor
) : SerialDescriptor by original {
    override fun toString(): String = ColorFactory.describe(this)

    override fun equals(other: Any?): Boolean =
        this === other || other is SerialDescriptorDelegate
                && serialName == other.serialName
                && original == other.original

    override fun hashCode(): Int = 31 * serialName.hashCode() + original.hashCode()

}
