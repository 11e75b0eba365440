/*
 * Singleton serializer for a request with one long element, "id", turned into an UnblockPayload.
 * The static block builds a descriptor with that single element. deserialize reads element indices
 * until the decoder reports the end, then builds the payload from the id and a flag saying whether
 * the id was seen. serialize writes only the id.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlockUserRequestDtoSerializer implements GeneratedKSerializer
{
    public static final BlockUserRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final BlockUserRequestDtoSerializer instance = new BlockUserRequestDtoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.BlockUserRequestDto", instance, 1);
        // The second argument, false, marks the id element as not optional.
        descriptor1.k("id", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { LongSerializer2.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BlockUserRequestDtoSerializer.descriptor;
        final ElementDecoder composite = decoder.c(descriptor);
        // If the input has no id element, id stays 0 and fieldsSeen stays 0, and both go to the
        // UnblockPayload constructor as they are.
        long id = 0L;
        int fieldsSeen = 0;
        int reading = 1;
        while (reading != 0) {
            final int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // -1 means no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                reading = 0;
            }
            else {
                // Index 0 is the only known element. Any other index goes to the unknown-field
                // handler, and the method returns null if that handler returns.
                if (decodeElementIndex != 0) {
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
                id = composite.decodeLongElement(descriptor, 0);
                fieldsSeen = 1;
            }
        }
        // endStructure closes the composite opened by decoder.c and must follow all element reads.
        composite.endStructure(descriptor);
        return new UnblockPayload(id, fieldsSeen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BlockUserRequestDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnblockPayload unblockPayload = (UnblockPayload)o;
        final SerialDescriptor descriptor = BlockUserRequestDtoSerializer.descriptor;
        final ElementEncoder composite = encoder.c(descriptor);
        composite.encodeLongElement(descriptor, 0, unblockPayload.id);
        composite.endStructure(descriptor);
    }
}
