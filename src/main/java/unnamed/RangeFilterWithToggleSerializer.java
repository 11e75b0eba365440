/*
 * Converts RangeFilterWithToggleDto to and from kotlinx.serialization's element form using a
 * nine-element descriptor named "RangeFilterWithToggle". deserialize reads elements in whatever
 * order the decoder reports them, records each one as a bit in a mask, and builds the DTO from the
 * values and the mask. serialize writes all nine elements in index order, null ones included.
 * RangeValueDtoSerializer handles both fromInput and toInput. The unitLabelAlignment serializer
 * comes from the DTO's lazy childSerializers array at index 7.
 */
package unnamed;

import at.syrodor.dto.filter.filters.UnitLabelAlignmentDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeFilterWithToggleSerializer implements GeneratedKSerializer {
    public static final RangeFilterWithToggleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 9 must match the addElement calls below. INSTANCE is assigned
        // inline so it exists before the descriptor is filled.
        var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("RangeFilterWithToggle", INSTANCE = new RangeFilterWithToggleSerializer(), 9);
        pluginGeneratedSerialDescriptor.addElement("filterType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("shouldFormatValue", false);
        pluginGeneratedSerialDescriptor.addElement("fromInput", false);
        pluginGeneratedSerialDescriptor.addElement("toInput", false);
        pluginGeneratedSerialDescriptor.addElement("unitLabel", false);
        pluginGeneratedSerialDescriptor.addElement("unitLabelAlignment", false);
        // All nine elements are flagged false, so none is marked optional.
        pluginGeneratedSerialDescriptor.addElement("toggle", false);
        pluginGeneratedSerialDescriptor.l(new SerialClassDescFactory(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] childSerializers = RangeFilterWithToggleDto.childSerializers;
        final StringSerializer instance = StringSerializer.INSTANCE;
        final KSerializer nullable = BuiltinSerializersKt.getNullable(instance);
        final KSerializer nullable2 = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[7].getValue());
        final RangeValueDtoSerializer instance2 = RangeValueDtoSerializer.INSTANCE;
        // The order follows element indices 0 to 8. Indices 0 to 2 reuse the string serializer, 4
        // and 5 share the range value serializer, and 6 and 7 are the nullable ones.
        return new KSerializer[]{instance, instance, instance, BooleanSerializer.INSTANCE, instance2, instance2, nullable, nullable2, RangeFilterToggleDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = RangeFilterWithToggleSerializer.descriptor;
        final ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = RangeFilterWithToggleDto.childSerializers;
        String filterType = null;
        UnitLabelAlignmentDto unitLabelAlignmentDto = null;
        RangeFilterToggleDto rangeFilterToggleDto = null;
        RangeValueDto fromInput = null;
        RangeValueDto toInput = null;
        String id = null;
        String label = null;
        String unitLabel = null;
        // Stays false when the input has no shouldFormatValue element, and bit 8 stays clear.
        boolean shouldFormatValue = false;
        // Bit mask of elements read, one bit per index from 1 (filterType) to 256 (toggle). All
        // nine give 0x1FF = 511. Without unitLabel (64) and unitLabelAlignment (128), it is 511 -
        // 192 = 319.
        int i = 0;

    decodeLoop:
        for (int j = 1; j != 0; j = 1) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    j = 0;
                    break decodeLoop;
                }
                case 0: {
                    filterType = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    id = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                }
                case 2: {
                    label = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                }
                case 3: {
                    shouldFormatValue = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                    break;
                }
                case 4: {
                    // The earlier value is passed in, so a repeated fromInput element is merged
                    // with or replaces what was already read. toInput and toggle work the same
                    // way.
                    fromInput = (RangeValueDto) compositeDecoder.decodeSerializableElement(descriptor, 4, RangeValueDtoSerializer.INSTANCE, fromInput);
                    i |= 16;
                    break;
                }
                case 5: {
                    toInput = (RangeValueDto) compositeDecoder.decodeSerializableElement(descriptor, 5, RangeValueDtoSerializer.INSTANCE, toInput);
                    i |= 32;
                    break;
                }
                case 6: {
                    // unitLabel may decode to null. Bit 64 is set either way, so an explicit null
                    // differs from a missing label.
                    unitLabel = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, unitLabel);
                    i |= 64;
                    break;
                }
                case 7: {
                    // Uses the lazy serializer at index 7, the same one serialize uses, so the
                    // enum-like value round-trips.
                    unitLabelAlignmentDto = (UnitLabelAlignmentDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), unitLabelAlignmentDto);
                    i |= 128;
                    break;
                }
                case 8: {
                    rangeFilterToggleDto = (RangeFilterToggleDto) compositeDecoder.decodeSerializableElement(descriptor, 8, RangeFilterToggleDtoSerializer.INSTANCE, rangeFilterToggleDto);
                    i |= 256;
                    break;
                }
                default: {
                    // An index outside 0 to 8 ends decoding through the helper. The return only
                    // satisfies the compiler.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by beginStructure. It must come after the loop has consumed
        // every element.
        compositeDecoder.endStructure(descriptor);
        // Values never read stay null, or false for shouldFormatValue, with their bits clear in i.
        return new RangeFilterWithToggleDto(i, filterType, id, label, shouldFormatValue, fromInput, toInput, unitLabel, unitLabelAlignmentDto, rangeFilterToggleDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RangeFilterWithToggleSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RangeFilterWithToggleDto rangeFilterWithToggleDto = (RangeFilterWithToggleDto) o;
        final SerialDescriptor descriptor = RangeFilterWithToggleSerializer.descriptor;
        final ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = RangeFilterWithToggleDto.childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, rangeFilterWithToggleDto.filterType);
        compositeEncoder.encodeStringElement(descriptor, 1, rangeFilterWithToggleDto.id);
        compositeEncoder.encodeStringElement(descriptor, 2, rangeFilterWithToggleDto.label);
        compositeEncoder.encodeBooleanElement(descriptor, 3, rangeFilterWithToggleDto.shouldFormatValue);
        // One instance serves both range endpoints, matching the descriptor's indices 4 and 5.
        final RangeValueDtoSerializer instance = RangeValueDtoSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(descriptor, 4, instance, rangeFilterWithToggleDto.fromInput);
        compositeEncoder.encodeSerializableElement(descriptor, 5, instance, rangeFilterWithToggleDto.toInput);
        // Unlike some serializers, unitLabel and unitLabelAlignment are written even when null,
        // with no shouldEncodeElementDefault check.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, rangeFilterWithToggleDto.unitLabel);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy) childSerializers[7].getValue(), rangeFilterWithToggleDto.unitLabelAlignment);
        compositeEncoder.encodeSerializableElement(descriptor, 8, RangeFilterToggleDtoSerializer.INSTANCE, rangeFilterWithToggleDto.toggle);
        compositeEncoder.endStructure(descriptor);
    }
}
