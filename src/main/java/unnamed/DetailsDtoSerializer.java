/*
 * Encodes and decodes a details object holding one element, widgets, using a descriptor built once
 * in the static block. childSerializers, deserialize and serialize all read the list serializer
 * for that element lazily from DetailsDto.childSerializers. Decoding collects the element and a
 * presence bitmask, then passes both to the DetailsDto constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DetailsDtoSerializer implements GeneratedKSerializer {
    public static final DetailsDtoSerializer INSTANCE = new DetailsDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.addetail.AdDetailResponseDto.DetailsDto", INSTANCE, 1);
        // false marks widgets as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("widgets", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DetailsDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor;
        int i;
        List list;
        kotlin.Lazy[] serializers;
        serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        serializers = DetailsDto.childSerializers;
        boolean z = true;
        List list2 = null;
        int i2 = 0;
        // Reads element indices until -1 marks the end. Index 0 decodes the list, passing the
        // previous value in case the element repeats; any other index throws as an unknown field.
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                list2 = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list2);
                // Bit 1 records that widgets appeared, so the mask is 1 when it was read and 0
                // when it was absent.
                i2 |= 1;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        i = i2;
        list = list2;
        return new DetailsDto(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DetailsDto detailsDto = (DetailsDto) obj;
        detailsDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // widgets is always written, since it is the only element and is not optional.
        composite.encodeSerializableElement(serialDescriptor, 0, (ElementSerializer) DetailsDto.childSerializers[0].getValue(), detailsDto.widgets);
        composite.endStructure(serialDescriptor);
    }
}
