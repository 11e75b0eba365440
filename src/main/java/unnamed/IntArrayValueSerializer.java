/*
 * Serializes IntArrayValue as a structure with one element, value, which holds an int array
 * encoded through IntArraySerializers.intArraySerializer. The static block creates INSTANCE and a
 * descriptor with that single element. deserialize loops over element indices until -1 and keeps
 * the last array read. serialize writes the array between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntArrayValueSerializer implements GeneratedKSerializer {
    public static final IntArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntArrayValueSerializer serializer = new IntArrayValueSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.IntArrayValue", serializer, 1);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntArraySerializers.intArraySerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = IntArrayValueSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        int[] values = null;
        while(decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                // The current array is passed in as the previous value and is null on the first
                // read.
                values = (int[])elementDecoder.decodeSerializableElement(serialDescriptor, 0, IntArraySerializers.intArraySerializer, values);
                // Only element 0 exists, so the mask is 1 if value was read and 0 otherwise.
                seenMask = 1;
            }
            else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // In this constructor the array comes before the mask, unlike the mask-first order used
        // for FilterBubbleModalArguments.
        return new IntArrayValue(values, seenMask);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntArrayValueSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IntArrayValue intArrayValue = (IntArrayValue)value;
        // getClass() makes a null value fail with NullPointerException before encoding starts.
        intArrayValue.getClass();
        SerialDescriptor serialDescriptor = IntArrayValueSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, IntArraySerializers.intArraySerializer, intArrayValue.value);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
