/*
 * kotlinx.serialization serializer for JobsLocationSuggestionsResponseDto with a single element,
 * optionGroups. The static descriptor registers that element; deserialize reads elements until the
 * decoder signals the end, records in a bitmask whether optionGroups appeared and passes that mask
 * to the DTO constructor, while serialize writes the one element. Both directions take the element
 * serializer from the first entry of the DTO's childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobsLocationSuggestionsResponseSerializer implements PluginSerializer {
    public static final JobsLocationSuggestionsResponseSerializer INSTANCE = new JobsLocationSuggestionsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.keywordsuggestions.JobsLocationSuggestionsResponseDto", INSTANCE, 1);
        serialDescriptor.k("optionGroups", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) JobsLocationSuggestionsResponseDto.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder composite = decoder.c(descriptor2);
        boolean reading = true;
        int seenMask = 0;
        Object optionGroups = null;
        while (reading) {
            // An index of -1 marks the end of the structure; 0 is the only known element, and any
            // other index goes to ThrowHelper.throwUnknownField.
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The earlier value is passed back in, so the decoder can combine or replace a
                // repeated key; bit 0 of the mask then records that the field was seen.
                optionGroups = composite.decodeSerializableElement(descriptor2, 0, (ValueDeserializer) JobsLocationSuggestionsResponseDto.childSerializers[0].getValue(), optionGroups);
                seenMask = 1;
            }
        }
        // endStructure has to follow the loop so the decoder can close the object.
        composite.endStructure(descriptor2);
        // With empty input the mask stays 0 and optionGroups null, leaving the missing field to
        // the DTO's mask-taking constructor.
        return new JobsLocationSuggestionsResponseDto(seenMask, (List) optionGroups);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JobsLocationSuggestionsResponseDto value = (JobsLocationSuggestionsResponseDto) obj;
        // getClass throws NullPointerException on a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) JobsLocationSuggestionsResponseDto.childSerializers[0].getValue(), value.optionGroups);
        composite.endStructure(serialDescriptor);
    }

}
