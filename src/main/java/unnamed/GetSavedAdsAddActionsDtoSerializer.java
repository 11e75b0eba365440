/*
 * Converts GetSavedAdsAddActionsDto to and from a kotlinx.serialization structure with one
 * element, "actions", at index 0. childSerializers, deserialize and serialize all take that
 * element's serializer lazily from the DTO's childSerializers slot 0, so all three agree on its
 * shape. Decoding loops until the decoder reports the end, then builds the DTO from the list and a
 * presence mask.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetSavedAdsAddActionsDtoSerializer implements GeneratedKSerializer {
    public static final GetSavedAdsAddActionsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetSavedAdsAddActionsDtoSerializer getSavedAdsAddActionsDtoSerializer = new GetSavedAdsAddActionsDtoSerializer();
        INSTANCE = getSavedAdsAddActionsDtoSerializer;
        // The element count of 1 must match the single addElement call, and false marks actions as
        // not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.search.GetSavedAdsAddActionsDto", getSavedAdsAddActionsDtoSerializer, 1);
        descriptor2.addElement("actions", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetSavedAdsAddActionsDto.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = GetSavedAdsAddActionsDto.childSerializers;
        List list = null;
        int mask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // -1 ends the loop. If index 0 repeats, the list decoded so far is passed in as the
            // old value for the later read.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), list);
                // Bit 1 is set only when actions was read. If it never arrives, the constructor
                // gets a null list and a mask of 0.
                mask |= 1;
            } else {
                // Any index other than 0 goes to throwUnknownField. The null return is reached
                // only if that call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new GetSavedAdsAddActionsDto(mask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetSavedAdsAddActionsDto dto = (GetSavedAdsAddActionsDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // Encoding writes the single actions field between beginStructure and endStructure, using
        // the same lazy serializer that decoding uses.
        composite.encodeSerializableElement(serialDescriptor, 0, (EncodingStrategy) GetSavedAdsAddActionsDto.childSerializers[0].getValue(), dto.actions);
        composite.endStructure(serialDescriptor);
    }
}
