/*
 * Converts a StringArrayValue to and from a single-element structure whose one element, value,
 * holds a string array. Its serializer comes from the DTO's lazy childSerializers array, and
 * decoding records the element's presence in a one-bit mask passed to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StringArrayValueSerializer implements GeneratedKSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor's constructor
     * receives it.
     */
    public static final StringArrayValueSerializer INSTANCE = new StringArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.StringArrayValue", INSTANCE, 1);
        // value is index 0 and not optional.
        desc.addElement("value", false);
        descriptor = desc;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StringArrayValue.childSerializers[0].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder dec = decoder.beginStructure(desc);
        kotlin.Lazy[] serializers = StringArrayValue.childSerializers;
        String[] value = null;
        boolean decoding = true;
        int bitmask = 0;
        // -1 ends the loop, 0 reads value and sets bit 0, and any other index goes to
        // ThrowHelper.throwUnknownField followed by return null.
        while (decoding) {
            int elementIndex = dec.decodeElementIndex(desc);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                value = (String[]) dec.decodeSerializableElement(desc, 0,
                        (DeserializationStrategy) serializers[0].getValue(), value);
                bitmask |= 1;
            } else {
                ThrowHelper.throwUnknownField(elementIndex);
                return null;
            }
        }
        dec.endStructure(desc);
        // Here the value comes before the mask; with no value element present it receives null and
        // 0.
        return new StringArrayValue(value, bitmask);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        StringArrayValue value = (StringArrayValue) obj;
        // Throws NullPointerException on a null obj before anything is written.
        value.getClass();
        SerialDescriptor desc = descriptor;
        ElementEncoder enc = encoder.beginStructure(desc);
        enc.encodeSerializableElement(desc, 0,
                (SerializationStrategy) StringArrayValue.childSerializers[0].getValue(), value.value);
        enc.endStructure(desc);
    }

    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, as this serializer handles no type parameters.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
