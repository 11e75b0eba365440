/*
 * A hand-written kotlinx serializer for IntegrationWebViewSheet, a two-element structure with a
 * required string url and a nullable string callbackUrl. The static initializer creates the shared
 * INSTANCE and the descriptor together. Decoding takes elements in whatever order the decoder
 * reports them, records which ones arrived in a bitmask, and hands that mask to the constructor.
 * Encoding calls the element encoders for index 0 and then index 1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntegrationWebViewSheetSerializer implements GeneratedKSerializer {
    public static final IntegrationWebViewSheetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntegrationWebViewSheetSerializer integrationWebViewSheetSerializer = new IntegrationWebViewSheetSerializer();
        INSTANCE = integrationWebViewSheetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.navigation.ChatDestination.IntegrationWebViewSheet", integrationWebViewSheetSerializer, 2);
        // The false flag marks neither element as optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("callbackUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: 0 is a plain string and 1 is the nullable string.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit value 1 means url was read and 2 means callbackUrl was read. Reading both gives 3,
        // and reading only url gives 1.
        int seenMask = 0;
        String url = null;
        String callbackUrl = null;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is kotlinx's DECODE_DONE marker, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The current callbackUrl is passed in as the previous value for the nullable
                // element decode.
                callbackUrl = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, callbackUrl);
                seenMask |= 2;
            } else {
                // Any other index is reported through unknownField, and the null return is reached
                // only if that call returns.
                SerializationFailures.unknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new IntegrationWebViewSheet(seenMask, url, callbackUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntegrationWebViewSheet integrationWebViewSheet = (IntegrationWebViewSheet) obj;
        // Calling getClass() on a null argument throws NullPointerException before anything is
        // encoded.
        integrationWebViewSheet.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, integrationWebViewSheet.url);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, integrationWebViewSheet.callbackUrl);
        elementEncoder.endStructure(serialDescriptor);
    }
}
