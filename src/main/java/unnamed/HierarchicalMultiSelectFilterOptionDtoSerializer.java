/*
 * Converts HierarchicalMultiSelectFilterOptionDto to and from kotlinx.serialization encoders and
 * decoders through one shared INSTANCE. A static descriptor names six elements in a fixed order:
 * the value and label strings, the isSelected boolean, the nullable hitsLabel and
 * childSelectionTitle strings, and a nullable childFilter handled by
 * MultiSelectFilterDtoSerializer. The descriptor, childSerializers, deserialize and serialize all
 * rely on that same index order, so reordering or adding an element means changing all four
 * together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterOptionDtoSerializer implements GeneratedKSerializer {

    /**
     * Initialised before the static block runs, which matters because the descriptor constructor
     * there is passed INSTANCE.
     */
    public static final HierarchicalMultiSelectFilterOptionDtoSerializer INSTANCE = new HierarchicalMultiSelectFilterOptionDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The final argument 6 is the element count, and it must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.filter.filters.HierarchicalMultiSelectFilterOptionDto",
                INSTANCE,
                6
        );
        // The second argument false declares each element as not optional.
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("isSelected", false);
        serialDescriptor.addElement("hitsLabel", false);
        serialDescriptor.addElement("childSelectionTitle", false);
        serialDescriptor.addElement("childFilter", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves value and label directly, and when wrapped by getNullable it
        // also serves the two nullable string elements.
        StringSerializer serializer1 = StringSerializer.INSTANCE;
        KSerializer hitsSerializer = BuiltinSerializersKt.getNullable(serializer1);
        KSerializer childTitleSerializer = BuiltinSerializersKt.getNullable(serializer1);
        KSerializer childFilterSerializer = BuiltinSerializersKt.getNullable(MultiSelectFilterDtoSerializer.INSTANCE);

        // Array position i holds the serializer for descriptor element i, so the order must match
        // the addElement calls.
        return new KSerializer[]{
                serializer1,
                serializer1,
                BooleanSerializer.INSTANCE,
                hitsSerializer,
                childTitleSerializer,
                childFilterSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HierarchicalMultiSelectFilterOptionDtoSerializer.descriptor;
        // Elements arrive in whatever order decodeElementIndex reports, so each one is held in a
        // local until the end marker arrives.
        ElementDecoder output = decoder.beginStructure(descriptor);
        boolean continueDecoding = true;
        // Bitmask of the elements actually seen, where element i sets bit 1 << i; for example, a
        // payload carrying only value, label and isSelected gives 0b111 = 7, which is passed to
        // the DTO constructor with the values.
        int fields = 0;
        String value = null;
        String label = null;
        boolean isSelected = false;
        String hitsLabel = null;
        String childSelectionTitle = null;
        MultiSelectFilterDto childFilter = null;

        while (continueDecoding) {
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                // A result of -1 is the decoder's signal that no elements remain.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    value = output.decodeStringElement(descriptor, 0);
                    fields |= 1;
                    break;
                case 1:
                    label = output.decodeStringElement(descriptor, 1);
                    fields |= 1 << 1;
                    break;
                case 2:
                    isSelected = output.decodeBooleanElement(descriptor, 2);
                    fields |= 1 << 2;
                    break;
                case 3:
                    // The current hitsLabel is passed as the previous value, so a repeated index
                    // decodes with the earlier value available to the decoder.
                    hitsLabel = (String) output.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hitsLabel);
                    fields |= 1 << 3;
                    break;
                case 4:
                    childSelectionTitle = (String) output.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, childSelectionTitle);
                    fields |= 1 << 4;
                    break;
                case 5:
                    childFilter = (MultiSelectFilterDto) output.decodeNullableSerializableElement(descriptor, 5, MultiSelectFilterDtoSerializer.INSTANCE, childFilter);
                    fields |= 1 << 5;
                    break;
                default:
                    // Any index outside 0..5 is handed to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        // Reached only after the loop ends on -1, because an unknown index leaves the method
        // earlier.
        output.endStructure(descriptor);

        return new HierarchicalMultiSelectFilterOptionDto(
                fields, value, label, isSelected, hitsLabel, childSelectionTitle, childFilter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value_) {
        HierarchicalMultiSelectFilterOptionDto value = (HierarchicalMultiSelectFilterOptionDto) value_;
        SerialDescriptor descriptor = HierarchicalMultiSelectFilterOptionDtoSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        // Elements are written in index order 0 to 5, and the three nullable fields go through
        // encodeNullableSerializableElement so a null value is accepted.
        output.encodeStringElement(descriptor, 0, value.value);
        output.encodeStringElement(descriptor, 1, value.label);
        output.encodeBooleanElement(descriptor, 2, value.isSelected);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.hitsLabel);
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.childSelectionTitle);
        output.encodeNullableSerializableElement(descriptor, 5, MultiSelectFilterDtoSerializer.INSTANCE, value.childFilter);
        output.endStructure(descriptor);
    }
}
