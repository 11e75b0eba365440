/*
 * Serialises and deserialises NavigationHeaderActionDto with kotlinx.serialization as a structure
 * of two elements. The icon sits at index 0 and is handled by ImageDtoSerializer. The nullable
 * action sits at index 1, and its serializer comes lazily from
 * NavigationHeaderActionDto.serializers. The descriptor built in the static block is shared by
 * childSerializers, deserialize and serialize, so the element indices must stay aligned across all
 * three.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationHeaderActionDtoSerializer implements GeneratedKSerializer {

    public static final NavigationHeaderActionDtoSerializer INSTANCE = new NavigationHeaderActionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as not optional; the last argument, 2, is the element count and
        // must match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.navigation.NavigationHeaderDto.NavigationHeaderActionDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 1 of the lazy serializer array is wrapped with getNullable because action may be
        // null.
        return new KSerializer[]{ImageDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) NavigationHeaderActionDto.serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] childSerializers = NavigationHeaderActionDto.serializers;
        boolean readMore = true;
        // Bit 1 records that icon was read and bit 2 that action was read; for example, reading
        // only icon leaves the mask at 1, and the mask goes to the DTO constructor along with the
        // values.
        int seenMask = 0;
        ImageDto imageDto = null;
        NavigationAction navigationAction = null;
        while (readMore) {
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain; until then, elements may arrive
            // in any order.
            if (elementIndex == -1) {
                readMore = false;
            } else if (elementIndex == 0) {
                // The current value is passed as the previous value, so a repeated element is
                // decoded with the earlier one available.
                imageDto = (ImageDto) composite.decodeSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, imageDto);
                seenMask |= 1;
            } else if (elementIndex != 1) {
                // An index other than 0, 1 or -1 is rejected as an unknown field.
                ThrowHelper.throwUnknownField(elementIndex);
                return null;
            } else {
                navigationAction = (NavigationAction) composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), navigationAction);
                seenMask |= 2;
            }
        }
        // endStructure follows the loop so the decoder can finish the structure.
        composite.endStructure(serialDescriptor);
        return new NavigationHeaderActionDto(seenMask, imageDto, navigationAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NavigationHeaderActionDto navigationHeaderActionDto = (NavigationHeaderActionDto) obj;
        navigationHeaderActionDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are always written; action goes through the nullable encoding, so it is
        // written even when it is null.
        composite.encodeSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, navigationHeaderActionDto.icon);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) NavigationHeaderActionDto.serializers[1].getValue(), navigationHeaderActionDto.action);
        composite.endStructure(serialDescriptor);
    }
}
