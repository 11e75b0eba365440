/*
 * Hand-written kotlinx.serialization serializer for a structure with one element named "value"
 * that holds a list of char sequences. Its descriptor and singleton are built once in the static
 * initializer. Decoding and encoding both take the list's element serializer from the lazily
 * resolved CharSequenceListValue.childSerializers, so the two directions use the same element
 * format.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CharSequenceListSerializer implements GeneratedKSerializer {
    public static final CharSequenceListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CharSequenceListSerializer charSequenceListSerializer = new CharSequenceListSerializer();
        INSTANCE = charSequenceListSerializer;
        // The descriptor is declared with exactly one element, which matches the single index that
        // deserialize accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.CharSequenceListValue", charSequenceListSerializer, 1);
        pluginGeneratedSerialDescriptor.k("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Resolves the lazy element serializer on each call instead of caching it in this class.
        return new KSerializer[]{(KSerializer) CharSequenceListValue.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = CharSequenceListValue.childSerializers;
        // The mask i gets bit 0 set once "value" has been read and is handed to the constructor.
        // For example, input holding the value gives i = 1, and input with no elements gives i = 0
        // with list still null.
        boolean reading = true;
        int i = 0;
        List list = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 is the only element; any other index is reported as an unknown field and
                // no object is returned.
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                // The previously decoded list is passed back in as the old value for the element
                // decoder.
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                i |= 1;
            }
        }
        // endStructure runs only after the index loop has seen -1, so the structure is closed
        // once.
        input.endStructure(serialDescriptor);
        return new CharSequenceListValue(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CharSequenceListValue value = (CharSequenceListValue) obj;
        // getClass() throws a NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CharSequenceListValue.childSerializers[0].getValue(), value.value);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
