/*
 * kotlinx.serialization serializer for SavedStateArrayValue, a structure with one element holding
 * a Bundle array. Both directions use the element serializer from
 * SavedStateArrayValue.childSerializers[0] and the shared one-element descriptor built once in the
 * static block.
 */
package unnamed;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SavedStateArrayValueSerializer implements ChildSerializerProvider {
    public static final SavedStateArrayValueSerializer INSTANCE = new SavedStateArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element name "value" and the flag false are passed to k for index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SavedStateArrayValue", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SavedStateArrayValue.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] serializers = SavedStateArrayValue.childSerializers;
        Bundle[] bundles = null;
        int seenFields = 0;
        int running = 1;
        // Reads elements until the decoder returns -1; index 0 may repeat, each time passing the
        // bundles read so far as the old value, and any other index goes to
        // ThrowHelper.throwUnknownField.
        while (running != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                bundles = (Bundle[]) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer) serializers[0].getValue(), bundles);
                // Bit 0 of seenFields records that "value" was present; if it never appears, the
                // result is built with mask 0 and null bundles.
                seenFields |= 1;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new SavedStateArrayValue(seenFields, bundles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SavedStateArrayValue savedStateArrayValue = (SavedStateArrayValue) value;
        // getClass throws NullPointerException when value is null, before anything is written.
        savedStateArrayValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) SavedStateArrayValue.childSerializers[0].getValue(), savedStateArrayValue.value);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
