/*
 * Converts an AdInsertionFormStepRequestDto to and from a structured encoding with a single
 * element, formData, which is always handled by JsonObjectSerializer.a. deserialize reads element
 * indices from the decoder until it gets -1, records in a bitmask which fields arrived, and then
 * builds the DTO. serialize writes that one element between beginStructure and endStructure. Both
 * directions share the descriptor built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFormStepRequestSerializer implements GeneratedKSerializer {

    public static final AdInsertionFormStepRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{JsonObjectSerializer.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);

        // Bit 0 is set once formData is read. The constructor receives 1 when the field was
        // present and 0 when the input ended before it.
        int bitMask = 0;
        Object formData = null;
        boolean reading = true;

        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current formData is passed in as the previous value, so a repeated key
                    // is decoded with the earlier result available to the serializer.
                    formData = elementDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.a, formData);
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than -1 and 0 is rejected through
                    // ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionFormStepRequestDto(bitMask, (kotlinx.serialization.json.c) formData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object prototype) {
        AdInsertionFormStepRequestDto obj = (AdInsertionFormStepRequestDto) prototype;

        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.a, obj.formData);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new AdInsertionFormStepRequestSerializer();

        // The descriptor has one element. The false in addElement marks formData as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionFormStepRequestDto", INSTANCE, 1);
        serialDescriptor.addElement("formData", false);
        descriptor = serialDescriptor;
    }
}
