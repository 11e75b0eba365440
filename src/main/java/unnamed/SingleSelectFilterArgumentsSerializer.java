/*
 * A kotlinx.serialization serializer for SingleSelectFilterArguments, which has a single required
 * element, "filter", handled by SingleSelectFilterStateSerializer. The singleton and its
 * descriptor are built together in the static block, so getDescriptor never returns null once the
 * class is loaded. deserialize reads element indexes until the end signal, records each decoded
 * field in a bitmask and passes that mask to the constructor. serialize always writes the filter
 * element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingleSelectFilterArgumentsSerializer implements GeneratedKSerializer {
    public static final SingleSelectFilterArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    // Create the singleton instance and descriptor
    static {
        SingleSelectFilterArgumentsSerializer serializer = new SingleSelectFilterArgumentsSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterArguments",
                INSTANCE,
                1
        );
        // false marks the element as not optional.
        desc.addElement("filter", false);

        descriptor = desc;
    }

    public SingleSelectFilterArgumentsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        serializers[0] = SingleSelectFilterStateSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder input = decoder.beginStructure(desc);

        SingleSelectFilterState filter = null;
        // Bit 0 is set once filter is decoded and is passed to the constructor with the value.
        int mask = 0;
        boolean loop = true;

        while (loop) {
            int index = input.decodeElementIndex(desc);
            // -1 is the CompositeDecoder.DECODE_DONE signal that ends the structure.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // Decode known field
                filter = (SingleSelectFilterState) input.decodeSerializableElement(desc, 0, SingleSelectFilterStateSerializer.INSTANCE, filter);
                mask |= 1;
            } else {
                // Unknown field
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        input.endStructure(desc);
        // If the input had no filter element, this passes a mask of 0 and a null filter.
        return new SingleSelectFilterArguments(mask, filter);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SingleSelectFilterArguments self = (SingleSelectFilterArguments) value;
        SerialDescriptor desc = descriptor;
        ElementEncoder output = encoder.beginStructure(desc);
        // Index 0 matches the only element declared in the descriptor.
        output.encodeSerializableElement(desc, 0, SingleSelectFilterStateSerializer.INSTANCE, self.filter);
        output.endStructure(desc);
    }
}
