/*
 * kotlinx serialization serializer for a job application submit request with four elements at
 * fixed indices: jobOfferId 0, attachments 1, message 2 and sendCopy 3. The static descriptor
 * names these elements, childSerializers supplies a serializer for each one, and deserialize and
 * serialize walk the same indices, so the descriptor, the child serializer array and both methods
 * must change together.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationSubmitRequestDtoSerializer implements GeneratedKSerializer {
    public static final JobApplicationSubmitRequestDtoSerializer INSTANCE = new JobApplicationSubmitRequestDtoSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; deserialize and serialize both
     * use it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned when it is passed in
        // here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.jobapplication.JobApplicationSubmitRequestDto", INSTANCE, 4);
        // The false argument marks each element as not optional in the descriptor.
        generatedDescriptor.addElement("jobOfferId", false);
        generatedDescriptor.addElement("attachments", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("sendCopy", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the request's lazy child serializers is used, for attachments; jobOfferId
        // and message use nullable built-in serializers, and sendCopy uses a plain boolean one.
        Lazy[] lazySerializers = JobApplicationSubmitRequest.childSerializers;
        return new KSerializer[]{Serializers.nullable(LongSerializer.INSTANCE), (KSerializer) lazySerializers[1].getValue(),
                Serializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = JobApplicationSubmitRequestDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = JobApplicationSubmitRequest.childSerializers;
        int reading = 1;
        // bit mask of the elements that were present in the input
        int seen = 0;
        boolean sendCopy = false;
        Long jobOfferId = null;
        List attachments = null;
        String message = null;
        // Elements are read in whatever order the decoder returns them until it returns -1, which
        // marks the end of the structure; each element read sets its bit in seen: 1 jobOfferId, 2
        // attachments, 4 message and 8 sendCopy.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                sendCopy = composite.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            // Any index outside 0 to 3 is passed to unknownField.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one in hand.
                        message = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
                        seen |= 4;
                        continue;
                    }
                    attachments = (List) composite.decodeSerializableElement(descriptor, 1,
                            (DeserializationStrategy) lazySerializers[1].getValue(), attachments);
                    seen |= 2;
                    continue;
                }
                jobOfferId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, jobOfferId);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        // The constructor gets seen along with the values; for example, input holding only
        // jobOfferId and sendCopy gives 1 | 8 = 9, and the other two stay null.
        return new JobApplicationSubmitRequest(seen, jobOfferId, attachments, message, sendCopy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        JobApplicationSubmitRequest request = (JobApplicationSubmitRequest) o;
        SerialDescriptor descriptor = JobApplicationSubmitRequestDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = JobApplicationSubmitRequest.childSerializers;
        // Every element is written in index order 0 to 3, including a null jobOfferId or message.
        composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, request.jobOfferId);
        composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), request.attachments);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, request.message);
        composite.encodeBooleanElement(descriptor, 3, request.sendCopy);
        composite.endStructure(descriptor);
    }
}
