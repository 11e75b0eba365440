/*
 * Kotlinx serializer for SecondaryActionDto with two required string elements, title and
 * navigationActionType. Decoding takes elements in whatever order the decoder reports them,
 * records each one read in a bit mask, and passes that mask with the values to the DTO
 * constructor. Encoding writes both strings in index order between beginStructure and
 * endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SecondaryActionDtoSerializer implements GeneratedKSerializer {
    public static final SecondaryActionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SecondaryActionDtoSerializer secondaryActionDtoSerializer = new SecondaryActionDtoSerializer();
        INSTANCE = secondaryActionDtoSerializer;
        // The element count 2 must match the two addElement calls, and their order fixes the
        // indices 0 and 1 used in decoding and encoding.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.SecondaryActionDto", secondaryActionDtoSerializer, 2);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("navigationActionType", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = descriptor;
        ElementDecoder input = decoder.beginStructure(descr);
        String title = null;
        int mask = 0;
        String navigationActionType = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descr);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = input.decodeStringElement(descr, 0);
                mask |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 is reported through ThrowHelper; the null return
                // is reached only if that call returns.
                ThrowHelper.throwUnknownField(index);
                return null;
            } else {
                navigationActionType = input.decodeStringElement(descr, 1);
                mask |= 2;
            }
        }
        input.endStructure(descr);
        // Mask 3 means both fields were read, while input with only a title gives 1. An unread
        // field is passed as null together with the mask.
        return new SecondaryActionDto(mask, title, navigationActionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SecondaryActionDto dto = (SecondaryActionDto) value;
        dto.getClass();
        SerialDescriptor descr = descriptor;
        ElementEncoder output = encoder.beginStructure(descr);
        // Writes title at index 0, then navigationActionType at index 1, in the descriptor's
        // order.
        output.encodeStringElement(descr, 0, dto.title);
        output.encodeStringElement(descr, 1, dto.navigationActionType);
        output.endStructure(descr);
    }
}
