/*
 * Reads and writes a segmented multi-select filter segment state with kotlinx.serialization: a
 * label, a selection flag, a query parameter name and a list of options. Decoding collects the
 * four values, plus a bit mask of which were present, and then builds the state. Encoding hands
 * the element writes to the state class's write$Self$search_list_new between beginStructure and
 * endStructure. The options serializer is resolved lazily from slot 3 of
 * SegmentedMultiSelectFilterSegmentState.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectFilterSegmentStateSerializer implements GeneratedKSerializer {
    public static final SegmentedMultiSelectFilterSegmentStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SegmentedMultiSelectFilterSegmentStateSerializer serializer = new SegmentedMultiSelectFilterSegmentStateSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SegmentedMultiSelectFilterSegmentState", serializer, 4);
        // All four elements are declared non-optional.
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("isSelected", false);
        generatedDescriptor.addElement("queryParameterName", false);
        generatedDescriptor.addElement("options", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = SegmentedMultiSelectFilterSegmentState.childSerializers;
        // The order follows element indices 0 to 3; only the options list needs the lazily
        // resolved serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = SegmentedMultiSelectFilterSegmentStateSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        kotlin.Lazy[] serializers = SegmentedMultiSelectFilterSegmentState.childSerializers;
        // mask gets 1 for label, 2 for isSelected, 4 for queryParameterName and 8 for options. For
        // example, a payload without options yields 0x7.
        int flags = 1;
        int mask = 0;
        String label = null;
        // Stays false when isSelected is absent; mask bit 2, not this value, records whether it
        // was read.
        boolean selected = false;
        String queryParameterName = null;
        List options = null;
        while (true) {
            if (flags != 0) {
                // Indices arrive in input order; a repeated key overwrites the earlier value.
                int index = elementDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flags = 0;
                        continue;
                    case 0:
                        label = elementDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        selected = elementDecoder.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        queryParameterName = elementDecoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The earlier options value, if any, is passed to the decoder as the
                        // previous value.
                        options = (List) elementDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), options);
                        mask |= 8;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 3 goes to
                        // ThrowHelper.throwUnknownField.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                }
            } else {
                break;
            }
        }
        // Reached only after the decoder returns -1.
        elementDecoder.endStructure(descriptor);
        return new SegmentedMultiSelectFilterSegmentState(mask, label, selected, queryParameterName, options, null);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SegmentedMultiSelectFilterSegmentState state = (SegmentedMultiSelectFilterSegmentState) object;
        // A null state fails here, before beginStructure.
        state.getClass();
        SerialDescriptor descriptor = SegmentedMultiSelectFilterSegmentStateSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // The element order and any default skipping are decided inside the state class.
        SegmentedMultiSelectFilterSegmentState.write$Self$search_list_new(state, elementEncoder, descriptor);
        elementEncoder.endStructure(descriptor);
    }
}
