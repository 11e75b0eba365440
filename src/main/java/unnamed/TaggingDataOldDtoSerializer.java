/*
 * Reads and writes a two-element structure whose elements, jobsPulseEvents and segmentData, are
 * both optional and nullable JSON values. Decoding leaves any missing element null and records
 * which ones appeared in a bit mask passed to the TaggingData3 constructor. Encoding skips a null
 * element unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TaggingDataOldDtoSerializer implements GeneratedKSerializer {
    public static final TaggingDataOldDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaggingDataOldDtoSerializer instance = new TaggingDataOldDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.TaggingDataOldDto", instance, 2);
        // The true flag marks each element as optional, so input that lacks either one still
        // decodes.
        pluginDescriptor.addElement("jobsPulseEvents", true);
        pluginDescriptor.addElement("segmentData", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        JsonValueSerializer serializer = JsonValueSerializer.instance;
        // Both slots use the same JSON value serializer wrapped to allow null, in element-index
        // order.
        return new KSerializer[]{NullableSerializers.nullable(serializer), NullableSerializers.nullable(serializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks jobsPulseEvents and bit 2 marks segmentData; input carrying only segmentData
        // ends with a mask of 2.
        int i = 0;
        kotlinx.serialization.json.c jobsPulseEvents = null;
        kotlinx.serialization.json.c segmentData = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop once no elements remain; any index other than 0 or 1
            // goes to throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        segmentData = (kotlinx.serialization.json.c) composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonValueSerializer.instance, segmentData);
                        i |= 2;
                    } else {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                } else {
                    jobsPulseEvents = (kotlinx.serialization.json.c) composite.decodeNullableSerializableElement(serialDescriptor, 0, JsonValueSerializer.instance, jobsPulseEvents);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new TaggingData3(i, jobsPulseEvents, segmentData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        TaggingData3 value = (TaggingData3) object;
        kotlinx.serialization.json.c segmentData = value.segmentData;
        kotlinx.serialization.json.c jobsPulseEvents = value.jobsPulseEvents;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // When defaults are not requested and both fields are null, neither branch runs and an
        // empty structure is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || jobsPulseEvents != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, JsonValueSerializer.instance, jobsPulseEvents);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || segmentData != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, JsonValueSerializer.instance, segmentData);
        }
        composite.endStructure(serialDescriptor);
    }
}
