/*
 * A kotlinx.serialization serializer for IntValue that describes it as a structure with one
 * required int element named value. deserialize reads element indices until the decoder signals
 * the end, and serialize writes the single element and closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntValueSerializer implements GeneratedKSerializer {
    public static final IntValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntValueSerializer intValueSerializer = new IntValueSerializer();
        INSTANCE = intValueSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.IntValue", intValueSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the single int element at index 0.
        return new KSerializer[]{IntElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        int i = 0;
        boolean z = true;
        // Tracks whether value was read: 0 until index 0 is decoded, then 1. It is passed to
        // IntValue together with the value.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                i = composite.decodeIntElement(serialDescriptor, 0);
                i2 = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // For example, input holding value 5 yields IntValue(1, 5), and input with no elements
        // yields IntValue(0, 0).
        return new IntValue(i2, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntValue self = (IntValue) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        // Only element 0 is written, taken from self.value.
        composite.encodeIndexed(0, self.value, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
