/*
 * Identifies the descriptors of the four unsigned integer serializers. The set is built once at
 * class load.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class UnsignedTypes {
    public static final Set UNSIGNED_DESCRIPTORS;

    static {
        UNSIGNED_DESCRIPTORS = kotlin.collections.o.O0(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});
    }

    public static final boolean isUnsignedInline(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // A descriptor counts only if it is inline and is one of those four, so an ordinary
        // descriptor that compares equal without being inline is rejected.
        return serialDescriptor.isInline() && UNSIGNED_DESCRIPTORS.contains(serialDescriptor);
    }
}
