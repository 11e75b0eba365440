/*
 * Encodes and decodes ChatAdListDto with kotlinx.serialization as a structure with one required
 * element, "ads". The descriptor and singleton are built once in the static block. deserialize
 * reads element indices until the end marker, decodes index 0 with the element serializer that
 * ChatAdListDto provides, and records which fields were seen in a bit mask passed to the
 * constructor. serialize always writes ads at index 0.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatAdListDtoSerializer implements ap5 {
    public static final ChatAdListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatAdListDtoSerializer instance = new ChatAdListDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor descriptorInstance = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.ChatAdListDto", instance, 1);
        // The false argument marks "ads" as not optional.
        descriptorInstance.addElement("ads", false);
        descriptor = descriptorInstance;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both directions take the element serializer from the same lazily created entry in
        // ChatAdListDto, so the encoded and decoded forms stay consistent.
        return new KSerializer[]{(KSerializer) ChatAdListDto.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        pm2 input = decoder.beginStructure(desc);
        kotlin.g[] kSerializerArray = ChatAdListDto.childSerializers;
        List ads = null;
        boolean hasDecoded = true;
        // Bit 0 is set once ads is decoded. An input with ads gives a mask of 1; an empty
        // structure gives 0.
        int bitMask = 0;
        while (hasDecoded) {
            int i = input.w(desc);
            // -1 is the decoder's end-of-structure marker.
            if (i == -1) {
                hasDecoded = false;
            } else if (i == 0) {
                ads = (List) input.i(desc, 0, (yo3) kSerializerArray[0].getValue(), ads);
                bitMask |= 1;
            } else {
                // Any index other than 0 or -1 is an unknown field and throws.
                SerializationErrors.throwUnknownField(i);
                return null;
            }
        }
        input.a(desc);
        return new ChatAdListDto(bitMask, ads);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChatAdListDto obj = (ChatAdListDto) value;
        obj.getClass();
        SerialDescriptor desc = descriptor;
        qm2 output = encoder.beginStructure(desc);
        kotlin.g[] kSerializerArray = ChatAdListDto.childSerializers;
        output.q(desc, 0, (s3c) kSerializerArray[0].getValue(), obj.ads);
        output.a(desc);
    }
}
