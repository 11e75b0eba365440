/*
 * Converts CategoryTreeFilterOverviewDto values to and from kotlinx.serialization formats as a
 * five-element structure. Two elements are required strings, two are nullable strings and one is a
 * nullable SimpleActionDto reset button. The static descriptor fixes element names and indices 0
 * to 4, and deserialize, serialize and childSerializers all depend on that order. Decoding takes
 * elements in any order, tracks which arrived in a bit mask, and passes the mask with the values
 * to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterOverviewSerializer implements GeneratedKSerializer {
    public static final CategoryTreeFilterOverviewSerializer INSTANCE = new CategoryTreeFilterOverviewSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set, so the descriptor receives a
     * non-null serializer reference.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("CategoryTreeFilterOverview", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("filterOverviewType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedCategoryAncestorsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("selectedCategoryLabel", false);
        // Element indices follow the order of these calls, and each element is added with the
        // optional flag false.
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(7));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String filterOverviewType = null;
        String title = null;
        String ancestorsLabel = null;
        String categoryLabel = null;
        SimpleActionDto resetButton = null;
        boolean reading = true;
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4; a payload with all five yields 31, and one
        // with only the two required strings yields 3.
        int seenMask = 0;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the format has no further elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                filterOverviewType = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                title = elementDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // Both labels go through the nullable path with the string serializer, so an
                // explicit null is accepted here, unlike elements 0 and 1.
                ancestorsLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ancestorsLabel);
                seenMask |= 4;
            } else if (index == 3) {
                categoryLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryLabel);
                seenMask |= 8;
            } else {
                // Indices beyond 4 go to Failures.unknownField, and the method returns null
                // without reaching endStructure.
                if (index != 4) {
                    Failures.unknownField(index);
                    return null;
                }
                resetButton = (SimpleActionDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, SimpleActionDtoSerializer.INSTANCE, resetButton);
                seenMask |= 16;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new CategoryTreeFilterOverviewDto(seenMask, filterOverviewType, title, ancestorsLabel, categoryLabel, resetButton, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CategoryTreeFilterOverviewDto dto = (CategoryTreeFilterOverviewDto) value;
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, dto.filterOverviewType);
        elementEncoder.encodeStringElement(serialDescriptor, 1, dto.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, dto.selectedCategoryAncestorsLabel);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, dto.selectedCategoryLabel);
        // Encode calls run in index order 0 to 4, and every element, null or not, passes through
        // an encode call.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, SimpleActionDtoSerializer.INSTANCE, dto.resetButton);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order; the last three are nullable wrappers matching the nullable
        // decode and encode calls.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
    }
}
