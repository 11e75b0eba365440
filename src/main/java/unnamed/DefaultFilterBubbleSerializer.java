/*
 * Converts a filter-bubble DTO to and from its nine-element serial form for kotlinx.serialization.
 * The static descriptor fixes each element's name and index, and childSerializers gives the
 * serializer for each index. deserialize and serialize address elements by those same indices, so
 * all three must be kept in step. deserialize records which elements arrived in a bit mask and
 * passes it, with the values, to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DefaultFilterBubbleSerializer implements GeneratedSerializer {

    /**
     * Shared stateless instance. The descriptor is built with it as its serializer, and the
     * textual order of static initialisers guarantees it is assigned before the static block runs.
     */
    public static final DefaultFilterBubbleSerializer INSTANCE = new DefaultFilterBubbleSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element names are added in index order: the position of each k call is the index used by
        // decode and encode, so reordering them changes the mapping.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("DefaultFilterBubble", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.k("filterBubbleType", false);
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("altText", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("filterId", false);
        pluginGeneratedSerialDescriptor.k("isSelected", false);
        pluginGeneratedSerialDescriptor.k("showCheckmark", false);
        pluginGeneratedSerialDescriptor.k("leadingIcon", false);
        pluginGeneratedSerialDescriptor.k("selectedCount", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(5));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        // Array position equals element index. Indices 2, 3, 7 and 8 are wrapped as nullable
        // because those fields may be null; 0, 1 and 4 are plain strings, and 5 and 6 are
        // booleans.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), stringSerializer, BooleanSerializer.instance, BooleanSerializer.instance, BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure for this descriptor; it must be closed by endStructure after the
        // loop and before the result is built.
        ElementDecoder input = decoder.c(serialDescriptor);
        boolean decoding = true;
        String selectedCount = null;
        String filterBubbleType = null;
        String label = null;
        String altText = null;
        TaggingDataDto taggingData = null;
        String filterId = null;
        ImageDto leadingIcon = null;
        // Bit i is set when element i is decoded. For example, a payload carrying every element
        // yields 511, and one with only indices 0, 1 and 4 yields 1 | 2 | 16 = 19.
        int seen = 0;
        boolean isSelected = false;
        boolean showCheckmark = false;
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // An index of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    filterBubbleType = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Nullable elements pass the value decoded so far as the previous value, so a
                    // repeated key hands the decoder the earlier result.
                    altText = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, altText);
                    seen |= 4;
                    break;
                case 3:
                    taggingData = (TaggingDataDto) input.decodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    seen |= 8;
                    break;
                case 4:
                    filterId = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isSelected = input.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    showCheckmark = input.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    leadingIcon = (ImageDto) input.decodeNullableSerializableElement(serialDescriptor, 7, ImageDtoSerializer.INSTANCE, leadingIcon);
                    seen |= 128;
                    break;
                case 8:
                    selectedCount = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.instance, selectedCount);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is reported through
                    // SerializationFailures.unknownField; null is returned only if that call comes
                    // back.
                    SerializationFailures.unknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new DefaultFilterBubbleDto(seen, filterBubbleType, label, altText, taggingData, filterId, isSelected, showCheckmark, leadingIcon, selectedCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultFilterBubbleDto value = (DefaultFilterBubbleDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        // Writes every element in index order, nulls included, through the nullable encoders;
        // unlike deserialize, no element is skipped.
        output.encodeStringElement(serialDescriptor, 0, value.filterBubbleType);
        output.encodeStringElement(serialDescriptor, 1, value.label);
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, value.altText);
        output.encodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        output.encodeStringElement(serialDescriptor, 4, value.filterId);
        output.encodeBooleanElement(serialDescriptor, 5, value.isSelected);
        output.encodeBooleanElement(serialDescriptor, 6, value.showCheckmark);
        output.encodeNullableSerializableElement(serialDescriptor, 7, ImageDtoSerializer.INSTANCE, value.leadingIcon);
        output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.instance, value.selectedCount);
        output.endStructure(serialDescriptor);
    }
}
