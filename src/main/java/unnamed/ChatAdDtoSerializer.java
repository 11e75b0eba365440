/*
 * Converts ChatAdDto to and from kotlinx.serialization form as a structure with a single required
 * element named integrations. The descriptor is built once in the static initializer and shared by
 * every call. The element's own serializer comes lazily from ChatAdDto.serializers[0], so
 * childSerializers, deserialize and serialize all use the same one.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatAdDtoSerializer implements GeneratedKSerializer {
    public static final ChatAdDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatAdDtoSerializer serializer = new ChatAdDtoSerializer();
        INSTANCE = serializer;

        // The element count of 1 matches the single addElement call below; index 0 in the other
        // methods refers to this element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.chat.ChatAdDto",
                serializer,
                1
        );
        // false marks integrations as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("integrations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ChatAdDto.serializers;
        KSerializer[] kSerializerArr = {(KSerializer) serializers[0].getValue()};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ChatAdDto.serializers;
        // The loop runs until decodeElementIndex returns -1, the end of the structure. bitmask
        // records which elements were seen, and bit 0 (value 1) is set once integrations is read.
        int notDone = 1;
        int bitmask = 0;
        List integrations = null;
        while (notDone != 0) {
            decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                notDone = 0;
                continue;
            }
            if (decodeElementIndex == 0) {
                // A repeated index 0 decodes again and replaces integrations, with the earlier
                // value passed as the previous one.
                integrations = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDecodingStrategy) serializers[0].getValue(), integrations);
                bitmask = bitmask | 1;
                continue;
            }
            // Any index other than 0 or -1 goes to throwUnknownField, and the method returns null
            // without ending the structure.
            ThrowHelper.throwUnknownField(decodeElementIndex);
            return null;
        }
        elementDecoder.endStructure(serialDescriptor);
        // The constructor receives the bitmask, for example 1 when integrations was present, or 0
        // when the input had no elements and integrations is still null.
        return new ChatAdDto(bitmask, integrations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatAdDto chatAdDto = (ChatAdDto) value;
        chatAdDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueEncodingStrategy) ChatAdDto.serializers[0].getValue(), chatAdDto.integrations);
        elementEncoder.endStructure(serialDescriptor);
    }
}
