/*
 * Encodes and decodes MultiSelectFilterResult with kotlinx.serialization as a structure of two
 * elements: filter, handled by FormPageSerializer, and a nullable parentId string. The static
 * block builds the single INSTANCE and one shared descriptor. deserialize reads elements in
 * whatever order the decoder reports them, records which were seen in a bit mask and passes that
 * mask first to the MultiSelectFilterResult constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterResultSerializer implements GeneratedKSerializer {

    public static final MultiSelectFilterResultSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MultiSelectFilterResultSerializer multiSelectFilterResultSerializer = new MultiSelectFilterResultSerializer();
        INSTANCE = multiSelectFilterResultSerializer;
        // The count of 2 must equal the number of addElement calls, and their order fixes the
        // indices 0 and 1 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterResult", multiSelectFilterResultSerializer, 2);
        // The second argument false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        pluginGeneratedSerialDescriptor.addElement("parentId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in index order, with parentId's string serializer wrapped to
        // accept null.
        KSerializer serializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{FormPageSerializer.INSTANCE, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 0 is set when filter is read and bit 1 when parentId is read, so reading both gives
        // 3 and reading only filter gives 1.
        int readMask = 0;
        MultiSelectFilterState multiSelectFilterState = null;
        String parentId = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current value is passed back so a repeated element can be merged with what
                // was already read.
                multiSelectFilterState = (MultiSelectFilterState) elementDecoder.decodeSerializableElement(serialDescriptor, 0, FormPageSerializer.INSTANCE, multiSelectFilterState);
                readMask |= 1;
            } else if (index == 1) {
                parentId = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, parentId);
                readMask |= 2;
            } else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // endStructure runs after the loop so the decoder can finish the structure before the
        // result is built.
        elementDecoder.endStructure(serialDescriptor);
        return new MultiSelectFilterResult(readMask, multiSelectFilterState, parentId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiSelectFilterResult value = (MultiSelectFilterResult) obj;
        // A null value throws NullPointerException here before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, parentId even when it is null.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, FormPageSerializer.INSTANCE, value.filter);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.parentId);
        elementEncoder.endStructure(serialDescriptor);
    }
}
