/*
 * A kotlinx.serialization serializer for the job application contact data form DTO. The DTO has
 * five elements: header config, contact data form config, saved attachments, context links and
 * nullable tagging data. The single INSTANCE and its descriptor are built when the class loads.
 * childSerializers, deserialize and serialize all use the same element order, 0 to 4.
 * Serialization writes all five elements. Deserialization accepts elements in whatever order the
 * decoder reports them, records each one seen in a bit mask, and passes that mask to the DTO
 * constructor along with the values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationContactDataFormDtoSerializer implements GeneratedKSerializer {
    public static final JobApplicationContactDataFormDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JobApplicationContactDataFormDtoSerializer jobApplicationContactDataFormDtoSerializer = new JobApplicationContactDataFormDtoSerializer();
        INSTANCE = jobApplicationContactDataFormDtoSerializer;
        // The element count of 5 must equal the number of addElement calls below. The false
        // argument marks an element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.JobApplicationContactDataFormDto", jobApplicationContactDataFormDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("headerConfig", false);
        pluginGeneratedSerialDescriptor.addElement("contactDataFormConfig", false);
        pluginGeneratedSerialDescriptor.addElement("savedAttachments", false);
        pluginGeneratedSerialDescriptor.addElement("contextLinks", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must follow the element indices. The list serializers for indices 2 and
        // 3 are read through getValue from the DTO's serializers array, and the tagging data
        // serializer is wrapped as nullable.
        return new KSerializer[]{AdHeaderSerializer.INSTANCE, ContactDataFormConfigDtoSerializer.INSTANCE, (KSerializer) JobApplicationContactDataFormDto2.serializers[2].getValue(), (KSerializer) JobApplicationContactDataFormDto2.serializers[3].getValue(), SerializerExtensions.nullable(TaggingDataOldDtoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = JobApplicationContactDataFormDtoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        AdHeader adHeader = null;
        ContactDataFormConfigDto2 contactDataFormConfig = null;
        List savedAttachments = null;
        List contextLinks = null;
        TaggingData3 taggingData = null;
        boolean z = true;
        // This is a bit mask of the elements seen: bit value 1 for index 0 up to 16 for index 4.
        // For example, input holding only the header and the tagging data gives 1 | 16 = 17.
        int bytes = 0;
        while (z) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // The index -1 is the end-of-structure value kotlinx decoders return, and it ends
                // the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, which only matters if the
                    // same index appears twice.
                    adHeader = (AdHeader)elementDecoder.decodeSerializableElement(serialDescriptor, 0, AdHeaderSerializer.INSTANCE, adHeader);
                    bytes |= 1;
                    break;
                case 1:
                    contactDataFormConfig = (ContactDataFormConfigDto2)elementDecoder.decodeSerializableElement(serialDescriptor, 1, ContactDataFormConfigDtoSerializer.INSTANCE, contactDataFormConfig);
                    bytes |= 2;
                    break;
                case 2:
                    savedAttachments = (List)elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DecodingStrategy)JobApplicationContactDataFormDto2.serializers[2].getValue(), savedAttachments);
                    bytes |= 4;
                    break;
                case 3:
                    contextLinks = (List)elementDecoder.decodeSerializableElement(serialDescriptor, 3, (DecodingStrategy)JobApplicationContactDataFormDto2.serializers[3].getValue(), contextLinks);
                    bytes |= 8;
                    break;
                case 4:
                    taggingData = (TaggingData3)elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataOldDtoSerializer.INSTANCE, taggingData);
                    bytes |= 16;
                    break;
                // Any index outside 0 to 4 goes to ThrowHelper.throwUnknownField. The return null
                // is reached only if that call returns.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Elements that never appeared stay null. The mask hands the constructor the set of
        // elements that were actually read.
        return new JobApplicationContactDataFormDto2(bytes, adHeader, contactDataFormConfig, savedAttachments, contextLinks, taggingData);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return JobApplicationContactDataFormDtoSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        JobApplicationContactDataFormDto2 dto = (JobApplicationContactDataFormDto2)value;
        // getClass null-checks the value before the structure is opened, so nothing is written for
        // null.
        dto.getClass();
        SerialDescriptor serialDescriptor = JobApplicationContactDataFormDtoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, AdHeaderSerializer.INSTANCE, dto.headerConfig);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, ContactDataFormConfigDtoSerializer.INSTANCE, dto.contactDataFormConfig);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, (EncodingStrategy)JobApplicationContactDataFormDto2.serializers[2].getValue(), dto.savedAttachments);
        elementEncoder.encodeSerializableElement(serialDescriptor, 3, (EncodingStrategy)JobApplicationContactDataFormDto2.serializers[3].getValue(), dto.contextLinks);
        // Tagging data may be null, so it uses the nullable encoding call. The other four elements
        // are written as non-null values.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataOldDtoSerializer.INSTANCE, dto.taggingData);
        elementEncoder.endStructure(serialDescriptor);
    }
}
