/*
 * Converts SearchableMultiSelectFilterOverview objects to and from kotlinx serialization formats
 * through one shared instance and a four-element descriptor in fixed order: filterOverviewType,
 * title, selectedOptionsLabel, resetButton. childSerializers, deserialize and serialize all follow
 * that index order, with the first two elements plain strings and the last two nullable,
 * resetButton going through ResetButtonDtoSerializer. Decoding records which elements arrived in a
 * bit mask and passes that mask to the model's constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectFilterOverviewSerializer implements GeneratedKSerializer {
    public static final SearchableMultiSelectFilterOverviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer itself as an argument.
        SearchableMultiSelectFilterOverviewSerializer searchableMultiSelectFilterOverviewSerializer = new SearchableMultiSelectFilterOverviewSerializer();
        INSTANCE = searchableMultiSelectFilterOverviewSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchableMultiSelectFilterOverview", searchableMultiSelectFilterOverviewSerializer, 4);
        // The false flag marks each element as not optional; the count of 4 above matches the four
        // addElement calls.
        pluginGeneratedSerialDescriptor.addElement("filterOverviewType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOptionsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(7));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedKSerializer
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match element indices 0 to 3; only the label and the reset button accept
        // null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResetButtonDtoSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        String filterOverviewType = null;
        String title = null;
        String selectedOptionsLabel = null;
        SimpleActionDto resetButton = null;
        boolean reading = true;
        // Bit mask of decoded elements: 1 type, 2 title, 4 label, 8 reset button; input holding
        // only type and title gives 3.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain and ends the loop; elements may arrive in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                filterOverviewType = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                title = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The value decoded so far is passed in as the previous value, so a repeated index
                // sees the earlier result.
                selectedOptionsLabel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, selectedOptionsLabel);
                seen |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 is reported as an unknown field, and null is
                    // returned if the helper comes back.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                resetButton = (SimpleActionDto) composite.decodeNullableSerializableElement(serialDescriptor, 3, ResetButtonDtoSerializer.INSTANCE, resetButton);
                i = seen | 8;
                seen = i;
            }
        }
        // The composite decoder is closed before the object is built.
        composite.endStructure(serialDescriptor);
        // The constructor takes the mask first and the reset button before the three strings,
        // unlike the descriptor order.
        return new SearchableMultiSelectFilterOverview(seen, resetButton, filterOverviewType, title, selectedOptionsLabel);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        SearchableMultiSelectFilterOverview overview = (SearchableMultiSelectFilterOverview) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        // All four elements are written every time, nulls included, in descriptor index order.
        composite.encodeStringElement(serialDescriptor, 0, overview.filterOverviewType);
        composite.encodeStringElement(serialDescriptor, 1, overview.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, overview.selectedOptionsLabel);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, ResetButtonDtoSerializer.INSTANCE, overview.resetButton);
        composite.endStructure(serialDescriptor);
    }
}
