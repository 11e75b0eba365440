/*
 * Converts HierarchicalMultiSelectFilterOverviewDto to and from any kotlinx.serialization format
 * as a four-element structure. filterOverviewType and title are strings, selectedOptions is a
 * nullable list and resetButton is a nullable SimpleActionDto. One static descriptor names the
 * elements, and both directions use the indices 0 to 3 it assigns. The list serializer is taken
 * lazily from the DTO's childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterOverviewSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor.
     */
    public static final HierarchicalMultiSelectFilterOverviewSerializer INSTANCE = new HierarchicalMultiSelectFilterOverviewSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("HierarchicalMultiSelectFilterOverview", INSTANCE, 4);
        // All four elements are registered as non-optional.
        pluginDescriptor.addElement("filterOverviewType", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("selectedOptions", false);
        pluginDescriptor.addElement("resetButton", false);
        pluginDescriptor.l(new ArrayAnnotationsFactory(7));
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor's indices 0 to 3.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) HierarchicalMultiSelectFilterOverviewDto.childSerializers[2].getValue()), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = HierarchicalMultiSelectFilterOverviewDto.childSerializers;
        String filterOverviewType = null;
        String title = null;
        List selectedOptions = null;
        SimpleActionDto resetButton = null;
        boolean reading = true;
        // Bit n is set when element n is read; for example, input with only title and resetButton
        // gives 2 | 8 = 10. The mask is passed to the DTO constructor together with the values.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker; any index above 3 goes to
            // throwUnknownField.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                filterOverviewType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The previous value is passed in, so a repeated key hands the decoder the earlier
                // list; repeated string keys simply keep the last value read.
                selectedOptions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), selectedOptions);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                resetButton = (SimpleActionDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SimpleActionDtoSerializer.INSTANCE, resetButton);
                seenMask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HierarchicalMultiSelectFilterOverviewDto(seenMask, filterOverviewType, title, selectedOptions, resetButton);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HierarchicalMultiSelectFilterOverviewDto dto = (HierarchicalMultiSelectFilterOverviewDto) value;
        // getClass() makes a null value fail with NullPointerException before the structure is
        // opened.
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = HierarchicalMultiSelectFilterOverviewDto.childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, dto.filterOverviewType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, dto.title);
        // Nullable elements are always written, even when null, so every element appears in index
        // order.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), dto.selectedOptions);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SimpleActionDtoSerializer.INSTANCE, dto.resetButton);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
