/*
 * Converts a two-field payload, a nested ConversationSyncResponseDto plus a request id string, to
 * and from kotlinx.serialization encoders and decoders. A static descriptor is built once,
 * together with the shared INSTANCE, and it names the fields and fixes their indices. deserialize
 * reads element indices in whatever order the decoder yields them until the decoder signals the
 * end. serialize writes index 0 and then index 1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiErrorSerializer implements GeneratedKSerializer {
    public static final ApiErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside the descriptor's constructor call, so both are set in the
        // same static step. Both elements are added with isOptional false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("get_messages_by_timestamp", INSTANCE = new ApiErrorSerializer(), 2);
        pluginGeneratedSerialDescriptor.addElement("response", false);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { ConversationSyncResponseDtoSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ApiErrorSerializer.descriptor;
        final ElementDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0x1 records that response was read and bit 0x2 that request_id was read. The mask
        // goes to the ApiErrorDto constructor; for example, a payload holding only request_id
        // gives 0x2.
        int seenMask = 0;
        String requestId = null;
        ConversationSyncResponseDto response = null;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure marker and ends the loop; an index other than 0
            // or 1 goes to ThrowHelper.throwUnknownField.
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    requestId = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 0x2;
                }
                else {
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded against what was already read.
                    response = (ConversationSyncResponseDto) composite.decodeSerializableElement(descriptor, 0, ConversationSyncResponseDtoSerializer.INSTANCE, response);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // The mask is the first constructor argument here, ahead of the two field values.
        return new ApiErrorDto(seenMask, response, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiErrorSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, Object value) {
        final ApiErrorDto apiErrorDto = (ApiErrorDto)value;
        final SerialDescriptor descriptor = ApiErrorSerializer.descriptor;
        final ElementEncoder composite = encoder.beginStructure(descriptor);
        // Fields are written in descriptor index order, the response object and then the request
        // id string.
        composite.encodeSerializableElement(descriptor, 0, ConversationSyncResponseDtoSerializer.INSTANCE, apiErrorDto.response);
        composite.encodeStringElement(descriptor, 1, apiErrorDto.requestId);
        composite.endStructure(descriptor);
    }
}
