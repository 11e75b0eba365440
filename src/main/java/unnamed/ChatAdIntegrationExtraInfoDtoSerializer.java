/*
 * kotlinx.serialization serializer that converts ChatAdIntegrationExtraInfoDto to and from a
 * structure of three string elements: presentationStyleMobile, style and iconUrl. One shared
 * INSTANCE owns the descriptor built in the static block. childSerializers, deserialize and
 * serialize all use the indices 0 to 2 that the descriptor gives in declaration order. Decoding
 * records which elements it saw in a bit mask that goes to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatAdIntegrationExtraInfoDtoSerializer implements GeneratedSerializer {
    public static final ChatAdIntegrationExtraInfoDtoSerializer INSTANCE = new ChatAdIntegrationExtraInfoDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 3 must match the addElement calls below, and the false flag marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.ChatAdIntegrationExtraInfoDto", INSTANCE, 3);
        serialDescriptor.addElement("presentationStyleMobile", false);
        serialDescriptor.addElement("style", false);
        serialDescriptor.addElement("iconUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Presence mask with bit 1 for index 0, 2 for index 1 and 4 for index 2; all three fields
        // give 7, and a payload without iconUrl gives 3.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker, which stops the loop and lets
            // endStructure run.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = composite.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = composite.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = composite.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else {
                    // Indices outside 0 to 2 go to SerializerErrors.unknownField, and no DTO is
                    // built for them.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(descriptor2);
        return new ChatAdIntegrationExtraInfoDto(str, str2, str3, i);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatAdIntegrationExtraInfoDto value = (ChatAdIntegrationExtraInfoDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        // Elements are written in descriptor order, each under its own index, between
        // beginStructure and endStructure.
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, value.presentationStyleMobile);
        composite.encodeStringElement(descriptor2, 1, value.style);
        composite.encodeStringElement(descriptor2, 2, value.iconUrl);
        composite.endStructure(descriptor2);
    }
}
