/*
 * A kotlinx.serialization serializer for an attachment DTO with two string elements, id and
 * originalFilename. The descriptor is built once at class load and shared by deserialize,
 * serialize and getDescriptor. deserialize accepts the elements in whatever order the decoder
 * reports them and passes a presence mask to the AttachmentUploadDto constructor. serialize always
 * writes both strings in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationAttachmentSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final JobApplicationAttachmentSerializer instance = new JobApplicationAttachmentSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = JobApplicationAttachmentSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // A presence mask: bit 1 means id was read and bit 2 means originalFilename was read.
        // Input with only id gives 1, and input with both gives 3.
        int index = 0;
        boolean stop = false;
        String id = null;
        String originalFilename = null;
        while (!stop) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    stop = true;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    originalFilename = compositeDecoder.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new AttachmentUploadDto(index, id, originalFilename);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttachmentUploadDto dto = (AttachmentUploadDto) obj;
        SerialDescriptor descriptor = JobApplicationAttachmentSerializer.descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Element 0, named id in the descriptor, is written from the DTO's backendUuid field.
        compositeEncoder.encodeStringElement(descriptor, 0, dto.backendUuid);
        compositeEncoder.encodeStringElement(descriptor, 1, dto.originalFilename);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Runs after the instance field is assigned, since static initializers run in textual
        // order, so the descriptor can refer to the serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.jobapplication.JobApplicationAttachmentDto", instance, 2);
        // Both elements are registered as non-optional in index order 0 then 1, matching the
        // indices used by serialize and deserialize.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("originalFilename", false);
        descriptor = serialDescriptor;
    }
}
