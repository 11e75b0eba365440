/*
 * Serializes DoubleArrayValue as a structure with a single required element, value, encoded by the
 * double-array serializer. Decoding reads element indices until the decoder signals the end, then
 * passes a presence mask with the array to the DoubleArrayValue constructor. Encoding writes the
 * one element between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoubleArrayValueSerializer implements GeneratedKSerializer {
    public static final DoubleArrayValueSerializer INSTANCE = new DoubleArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Its only child matches the descriptor's single element at index 0.
        return new KSerializer[]{DoubleArraySerializers.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        double[] values = null;
        // bit mask of the fields that were read
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure marker; index 0 is the only known element, and
            // any other index goes to throwUnknownField.
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The current array is handed back as the previous value, and the mask becomes 1
                // to record that value was present.
                values = (double[]) compositeDecoder.decodeSerializableElement(serialDesc, 0, DoubleArraySerializers.INSTANCE, values);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // The mask stays 0 if the input had no value element and is 1 otherwise.
        return new DoubleArrayValue(mask, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DoubleArrayValue value = (DoubleArrayValue) obj;
        // Dereferences the argument, so a null object fails with NullPointerException before
        // anything is written.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeSerializableElement(serialDesc, 0, DoubleArraySerializers.INSTANCE, value.value);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.DoubleArrayValue", INSTANCE, 1);
        // Passing false as isOptional marks value as a required element.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
