/*
 * Converts IntListValue to and from a kotlinx.serialization structure with one element, "value",
 * at index 0. The element's serializer comes lazily from IntListValue's childSerializers slot 0
 * for childSerializers, deserialize and serialize alike. Decoding reads elements until the decoder
 * reports the end and passes a presence mask with the list to the constructor.
 * typeParametersSerializers reports that no type-argument serializers are needed.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntListValueSerializer implements GeneratedKSerializer {
    public static final IntListValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntListValueSerializer intListValueSerializer = new IntListValueSerializer();
        INSTANCE = intListValueSerializer;
        // The descriptor's element count of 1 must match the single addElement call, and false
        // marks value as not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.IntListValue", intListValueSerializer, 1);
        descriptor2.addElement("value", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) IntListValue.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = IntListValue.childSerializers;
        List list = null;
        int mask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // -1 ends the loop. A repeated index 0 hands the list decoded so far back as the old
            // value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), list);
                // Bit 1 records that value was read. If it is absent, the constructor receives a
                // mask of 0 and a null list.
                mask |= 1;
            } else {
                // Indices other than 0 go to throwUnknownField. The null return is reached only if
                // that call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new IntListValue(mask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IntListValue listValue = (IntListValue) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // The value list is written with the same lazy serializer that decoding uses, inside a
        // begin/end structure pair.
        composite.encodeSerializableElement(serialDescriptor, 0, (EncodingStrategy) IntListValue.childSerializers[0].getValue(), listValue.value);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared EMPTY_SERIALIZERS array, so no serializers are reported for type
        // parameters.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
