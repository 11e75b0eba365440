/*
 * kotlinx.serialization serializer for a search field DTO holding a placeholder string and an
 * empty-state object. The descriptor, childSerializers, deserialize and serialize all use index 0
 * for placeholder and 1 for emptyState; decoding records which of the two arrived in a bit mask
 * handed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SelectFormComponentSearchFieldDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor is built with the assigned instance.
     */
    public static final SelectFormComponentSearchFieldDtoSerializer instance = new SelectFormComponentSearchFieldDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the two addElement calls; both elements are marked not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.SelectFormComponentSearchFieldDto", instance, 2);
        generatedDescriptor.addElement("placeholder", false);
        generatedDescriptor.addElement("emptyState", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: string first, empty state second.
        return new KSerializer[]{StringSerializer.INSTANCE, EmptyStateDtoSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Seen mask: placeholder sets 1 and emptyState sets 2, so a complete object gives 3 and
        // one with only a placeholder gives 1.
        int i = 0;
        boolean reading = true;
        String stringElement = null;
        SelectFormComponentEmptyStateDto selectFormComponentEmptyStateDto = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                stringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownField.
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The earlier value is passed as the previous one in case a format repeats the
                // element.
                selectFormComponentEmptyStateDto = (SelectFormComponentEmptyStateDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EmptyStateDtoSerializer.instance, selectFormComponentEmptyStateDto);
                i |= 2;
            }
        }
        // The decoder is closed before the DTO is built from the mask and both values.
        compositeDecoder.endStructure(serialDescriptor);
        return new SelectFormComponentSearchFieldDto(i, stringElement, selectFormComponentEmptyStateDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectFormComponentSearchFieldDto selectFormComponentSearchFieldDto = (SelectFormComponentSearchFieldDto) obj;
        // A null value fails here, before the encoder is opened.
        selectFormComponentSearchFieldDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, selectFormComponentSearchFieldDto.placeholder);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, EmptyStateDtoSerializer.instance, selectFormComponentSearchFieldDto.emptyState);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
