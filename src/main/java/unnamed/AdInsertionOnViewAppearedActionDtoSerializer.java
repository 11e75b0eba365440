/*
 * Converts the ad-insertion-on-view-appeared action DTO to and from kotlinx.serialization formats
 * through a descriptor with one element named "type". The static block builds the descriptor once,
 * with INSTANCE as its serializer. Both deserialize and serialize take the element serializer
 * lazily from the DTO's childSerializers array, so both directions encode the type enum the same
 * way. Decoding records which fields appeared in a bit mask that the DTO constructor receives.
 * Encoding skips the type when it equals UNKNOWN, unless the format asks for defaults.
 */
package unnamed;

import at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionOnViewAppearedActionDtoSerializer implements GeneratedKSerializer {
    public static final AdInsertionOnViewAppearedActionDtoSerializer INSTANCE = new AdInsertionOnViewAppearedActionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDto", INSTANCE, 1);
        // The true flag marks "type" optional, so input without it still decodes, leaving type
        // null and the mask at 0.
        generatedDescriptor.k("type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AdInsertionOnViewAppearedActionDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        Lazy[] serializers = AdInsertionOnViewAppearedActionDto.childSerializers;
        AdInsertionOnViewAppearedActionDtoType type = null;
        boolean reading = true;
        int seenMask = 0;
        // Reads elements in the order the decoder reports them until it returns -1 for end of
        // structure; a repeated "type" overwrites the earlier value, which is also passed in as
        // the previous value.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = (AdInsertionOnViewAppearedActionDtoType) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), type);
                // Bit 0 records that "type" was read; with a single element the mask is only ever
                // 0 or 1.
                seenMask = 1;
            } else {
                ErrorHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AdInsertionOnViewAppearedActionDto(seenMask, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionOnViewAppearedActionDto dto = (AdInsertionOnViewAppearedActionDto) obj;
        AdInsertionOnViewAppearedActionDtoType adInsertionOnViewAppearedActionDtoType = dto.type;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        Lazy[] serializers = AdInsertionOnViewAppearedActionDto.childSerializers;
        // Example: a DTO whose type is UNKNOWN writes an empty structure unless the format encodes
        // defaults; any other type is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || adInsertionOnViewAppearedActionDtoType != AdInsertionOnViewAppearedActionDtoType.UNKNOWN) {
            composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), adInsertionOnViewAppearedActionDtoType);
        }
        composite.endStructure(serialDescriptor);
    }
}
