/*
 * Converts a conversation teaser to and from kotlinx.serialization formats. The teaser has four
 * nullable string fields: tenant name, profile picture URL, last message and its timestamp. A
 * single descriptor is built once at class load. It fixes the element names and index order 0 to
 * 3, and childSerializers, deserialize and serialize all follow that order. Decoding reads
 * elements in any order and records which ones appeared in a bitmask that goes to the
 * ConversationTeaser constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationTeaserDtoSerializer implements GeneratedKSerializer {
    public static final ConversationTeaserDtoSerializer INSTANCE = new ConversationTeaserDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ConversationTeaserDtoSerializer conversationTeaserDtoSerializer = INSTANCE;
        // The descriptor declares four elements. The false flag marks each one as not optional, so
        // each is expected in the input even though its value may be null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.ConversationTeaserDto", conversationTeaserDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("tenantName", false);
        pluginGeneratedSerialDescriptor.addElement("tenantProfilePictureUrl", false);
        pluginGeneratedSerialDescriptor.addElement("lastMessage", false);
        pluginGeneratedSerialDescriptor.addElement("lastMessageTimestamp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Every element uses the nullable wrapper around StringSerializer, so a null value is accepted
     * for any of the four fields.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderC = decoder.beginStructure(serialDescriptor);
        // i is the seen-fields bitmask: bit 1 is tenantName, 2 is the picture URL, 4 is
        // lastMessage and 8 is the timestamp. For example, input holding only tenantName and
        // lastMessage gives i = 1 | 4 = 5.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean zDecodeSequentially = true;
        // The loop runs until decodeElementIndex returns -1, meaning no more elements, so fields
        // may arrive in any order.
        while (zDecodeSequentially) {
            int iDecodeElementIndex = decoderC.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    // The current value is passed as the previous value, so a repeated key simply
                    // overwrites the earlier string.
                    str4 = (String) decoderC.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    str3 = (String) decoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    str2 = (String) decoderC.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else {
                    // Any index outside 0 to 3 goes to ErrorHelpers.unknownField, and the method
                    // returns null.
                    if (iDecodeElementIndex != 3) {
                        ErrorHelpers.unknownField(iDecodeElementIndex);
                        return null;
                    }
                    str = (String) decoderC.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                    i |= 8;
                }
            } else {
                zDecodeSequentially = false;
            }
        }
        // endStructure is called after the loop to close the structure opened by beginStructure.
        decoderC.endStructure(serialDescriptor);
        // The bitmask and the four values are passed in descriptor index order 0 to 3.
        return new ConversationTeaser(i, str4, str3, str2, str);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ConversationTeaser conversationTeaser = (ConversationTeaser) obj;
        // Throws NullPointerException for a null object before anything is written.
        conversationTeaser.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderC = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four fields are written in index order, nulls included, matching the descriptor.
        encoderC.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, conversationTeaser.tenantName);
        encoderC.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, conversationTeaser.tenantProfilePictureUrl);
        encoderC.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, conversationTeaser.lastMessage);
        encoderC.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, conversationTeaser.lastMessageTimestamp);
        encoderC.endStructure(serialDescriptor);
    }
}
