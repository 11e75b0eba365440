/*
 * Converts LongValue to and from a structure with one required long element named value, under the
 * saved-state serializer name. Decoding loops over element indexes until the end marker. It keeps
 * the last long read and a presence mask, then finishes the structure before building the result.
 * Encoding writes the single element between opening and closing the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LongValueSerializer implements GeneratedKSerializer {
    public static final LongValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LongValueSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.LongValue", INSTANCE, 1);
        serialDesc.k("value", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LongValueSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.c(descriptor);
        // Stays 0 when the element is absent, and the flags then stay 0 as well, so the
        // constructor can tell a real zero from a missing value.
        long element = 0L;
        boolean loop = true;
        int flags = 0;
        while(loop) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                loop = false;
            }
            else if(index == 0) {
                element = elementDecoder.decodeLongElement(descriptor, 0);
                flags |= 1;
            }
            else {
                // Any index other than 0 lies outside this one-element descriptor.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(descriptor);
        return new LongValue(element, flags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LongValueSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // LongValue takes no type parameters, so no serializers are supplied.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LongValue longValue = (LongValue)value;
        SerialDescriptor descriptor = LongValueSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor);
        // The value is written at index 0 every time, because the element is required.
        elementEncoder.encodeLongElement(descriptor, 0, longValue.value);
        elementEncoder.endStructure(descriptor);
    }
}
