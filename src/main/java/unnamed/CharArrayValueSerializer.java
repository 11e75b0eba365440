/*
 * Converts a CharArrayValue to and from kotlinx.serialization encoders as a structure with one
 * required element, value, which CharArraySerializer reads and writes. The static block builds one
 * shared instance and its descriptor. deserialize and serialize each open and close a structure on
 * that descriptor. Reading records whether value was seen in a bit mask, and that mask goes to the
 * CharArrayValue constructor together with the decoded array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CharArrayValueSerializer implements GeneratedSerializer {
    public static final CharArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CharArrayValueSerializer charArrayValueSerializer = new CharArrayValueSerializer();
        INSTANCE = charArrayValueSerializer;
        // The element count 1 must match the single addElement call below, where false marks value
        // as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.CharArrayValue", charArrayValueSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CharArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        char[] value = null;
        boolean reading = true;
        int seenMask = 0;
        // Reads element indices until the decoder returns -1, meaning no more elements. Any index
        // other than 0 is reported through SerializerErrors.unknownField, and null is returned
        // without ending the structure.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    SerializerErrors.unknownField(index);
                    return null;
                }
                // The current array is passed as the previous value for a repeated element.
                // seenMask becomes 1 to record that element 0 was present.
                value = (char[]) composite.decodeSerializableElement(serialDescriptor, 0, CharArraySerializer.INSTANCE, value);
                seenMask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // Input with no elements reaches this line with value null and seenMask 0, and both go to
        // the constructor unchanged.
        return new CharArrayValue(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CharArrayValue charArrayValue = (CharArrayValue) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Unlike the nullable handling in other serializers, element 0 is written every time, with
        // no default check.
        composite.encodeSerializableElement(serialDescriptor, 0, CharArraySerializer.INSTANCE, charArrayValue.value);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }
}
