/*
 * Encodes and decodes SegmentedMultiSelectFilterOverviewDto as a four-element structure named
 * SegmentedMultiSelectFilterOverview, using one shared descriptor. childSerializers lists the
 * element serializers in index order. deserialize reads elements in whatever order the decoder
 * yields them and records each index it sees in a bit mask. serialize writes all four elements in
 * index order. The descriptor's indices 0 to 3 must stay aligned with the indices used in both
 * methods and with the order of childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectFilterOverviewDtoSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE must be declared before the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final SegmentedMultiSelectFilterOverviewDtoSerializer INSTANCE = new SegmentedMultiSelectFilterOverviewDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The declared element count of 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SegmentedMultiSelectFilterOverview",
                INSTANCE, 4);
        // Elements are added in index order 0 to 3, each with false for the optional flag.
        pluginGeneratedSerialDescriptor.addElement("filterOverviewType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOptionsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        pluginGeneratedSerialDescriptor.l(new ClassAnnotation(7));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices: the first two strings are non-null, while
        // selectedOptionsLabel and resetButton are nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, SerializerExtensions.nullable(stringSerializer),
                SerializerExtensions.nullable(SimpleActionDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure; the endStructure call after the loop closes it.
        StructureDecoder structureDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Bit i is set once element i has been read; reading only indices 0 and 2, for example,
        // gives mask 5 (binary 0101).
        int mask = 0;
        SimpleActionDto resetButton = null;
        String filterOverviewType = null;
        String title = null;
        String selectedOptionsLabel = null;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                filterOverviewType = structureDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                title = structureDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // A decoded null is stored as null, and the bit is still set.
                selectedOptionsLabel = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, selectedOptionsLabel);
                mask |= 4;
            } else if (index == 3) {
                resetButton = (SimpleActionDto) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SimpleActionDtoSerializer.INSTANCE, resetButton);
                mask |= 8;
            } else {
                // Any index other than -1 and 0 to 3 goes to throwUnknownField, and decoding stops
                // here.
                ErrorUtils.throwUnknownField(index);
                return null;
            }
        }
        // Closed only after the loop has consumed every element and before the DTO is built.
        structureDecoder.endStructure(serialDescriptor);
        // The constructor takes the elements in their declared order, after the mask.
        return new SegmentedMultiSelectFilterOverviewDto(mask, filterOverviewType, title, selectedOptionsLabel, resetButton);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a
        // SegmentedMultiSelectFilterOverviewDto.
        SegmentedMultiSelectFilterOverviewDto dto = (SegmentedMultiSelectFilterOverviewDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.c(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, dto.filterOverviewType);
        structureEncoder.encodeStringElement(serialDescriptor, 1, dto.title);
        // The two nullable fields go through the nullable path, while the first two are written as
        // plain strings.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dto.selectedOptionsLabel);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SimpleActionDtoSerializer.INSTANCE, dto.resetButton);
        structureEncoder.endStructure(serialDescriptor);
    }
}
