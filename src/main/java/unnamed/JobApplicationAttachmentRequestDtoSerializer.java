/*
 * A kotlinx.serialization serializer for a two-field attachment request made of a string id and a
 * boolean isCv flag. deserialize loops over the element indices from the decoder, stores each
 * value and sets its bit in a mask, then builds the DTO. serialize always writes both fields in
 * index order between opening and closing one structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationAttachmentRequestDtoSerializer implements GeneratedSerializer {
    public static final JobApplicationAttachmentRequestDtoSerializer INSTANCE = new JobApplicationAttachmentRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.JobApplicationAttachmentRequestDto",
                INSTANCE, 2);
        // Registration order sets the indices: id is 0 and isCv is 1. The decode and encode calls
        // below use these same numbers.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("isCv", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: the string serializer for id, then the
        // boolean serializer for isCv.
        return new KSerializer[]{StringSerializer.a, BooleanSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int mask = 0;
        // These are the values for elements that never arrive: isCv stays false and id stays null.
        // The mask shows which ones were actually read.
        boolean isCv = false;
        String id = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = elementDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks id and bit 2 marks isCv, so a payload holding only isCv yields a
                // mask of 2.
                mask |= 1;
            } else if (index == 1) {
                isCv = elementDecoder.decodeBooleanElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                // An index other than 0 or 1 goes to SerializationErrors.unknownField, and
                // deserialize returns from there with no object.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The constructor takes its arguments in the order id, mask, isCv, not in index order.
        return new JobApplicationAttachmentRequestDto(id, mask, isCv);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JobApplicationAttachmentRequestDto jobApplicationAttachmentRequestDto = (JobApplicationAttachmentRequestDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // Both fields are written every time, with no check for default values.
        elementEncoder.encodeStringElement(serialDescriptor, 0, jobApplicationAttachmentRequestDto.id);
        elementEncoder.encodeBooleanElement(serialDescriptor, 1, jobApplicationAttachmentRequestDto.isCv);
        elementEncoder.endStructure(serialDescriptor);
    }
}
