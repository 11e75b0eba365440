/*
 * kotlinx.serialization serializer, kept as one shared INSTANCE, for a structure with a single
 * element, contextLinks, held as a nullable List. deserialize reads element indices until the
 * decoder reports the end and builds a JobApplicationSubmitDto from the seen-fields mask and the
 * list. serialize writes that one element from a JobApplicationSubmitDto. Both take the element
 * serializer from JobApplicationSubmitDto.lazySerializers[0].
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationUploadResponseDtoSerializer implements GeneratedKSerializer {
    public static final JobApplicationUploadResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JobApplicationUploadResponseDtoSerializer serializer = new JobApplicationUploadResponseDtoSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.jobapplication.JobApplicationUploadResponseDto", serializer, 1);
        // false marks contextLinks as not optional.
        pluginDescriptor.addElement("contextLinks", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy lazySerializer = JobApplicationSubmitDto.lazySerializers[0];
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazySerializer.getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        kotlin.Lazy[] lazySerializers = JobApplicationSubmitDto.lazySerializers;

        boolean shouldContinue = true;
        // Bitmask of decoded elements: bit 0 is set once contextLinks is read, so it is 1 after a
        // read and 0 if the input lacked the element.
        int fieldCount = 0;
        List field1 = null;

        while (shouldContinue) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure index.
            if (index == -1) {
                shouldContinue = false;
            } else if (index != 0) {
                // Only index 0 exists, so any other index is reported as an unknown field.
                ThrowHelper.throwUnknownField(index);
                return null;
            } else {
                DecodingStrategy fieldSerializer = (DecodingStrategy) lazySerializers[0].getValue();
                // The earlier value is passed back in, so a repeated key is decoded with the
                // previous list available.
                field1 = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, fieldSerializer, field1);
                fieldCount = fieldCount | 1;
            }
        }

        compositeDecoder.endStructure(serialDesc);
        return new JobApplicationSubmitDto(fieldCount, field1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JobApplicationSubmitDto dto = (JobApplicationSubmitDto) value;
        SerialDescriptor serialDesc = descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(serialDesc);

        kotlin.Lazy lazySerializer = JobApplicationSubmitDto.lazySerializers[0];
        EncodingStrategy fieldSerializer = (EncodingStrategy) lazySerializer.getValue();
        // Written unconditionally, including when contextLinks is null.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, fieldSerializer, dto.contextLinks);

        compositeEncoder.endStructure(serialDesc);
    }
}
