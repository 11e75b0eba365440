/*
 * Hand-written kotlinx.serialization serializer for a request DTO with one string element,
 * cvFileId. The descriptor and singleton are built once in the static initializer. deserialize
 * reads fields by index, and serialize writes the field through the DTO's getter.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SaveCvRequestSerializer implements GeneratedKSerializer {
    public static final SaveCvRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaveCvRequestSerializer saveCvRequestSerializer = new SaveCvRequestSerializer();
        INSTANCE = saveCvRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.SaveCvToProfileRequestDto", saveCvRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.k("cvFileId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 is reported as an unknown field, and no DTO is returned.
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                str = input.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        // The structure is closed only after the loop ends, before the DTO is built from the mask
        // and the string.
        input.endStructure(serialDescriptor);
        return new SaveCvToProfileRequestDto(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SaveCvToProfileRequestDto self = (SaveCvToProfileRequestDto) value;
        // A null DTO throws a NullPointerException here before anything is encoded.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.getCvFileId());
        output.endStructure(serialDescriptor);
    }
}
