/*
 * kotlinx.serialization serializer for CreditCheckResult, written with the DTO's serial name and
 * three elements: creditCheckAccounts, message and link, at indices 0, 1 and 2. Decoding reads
 * elements in whatever order the decoder reports them and records which ones appeared in a bit
 * mask that is passed to the constructor. Encoding always writes all three in index order. The
 * list serializer comes from a lazy array shared with CreditCheckResult.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreditCheckResultSerializer implements GeneratedKSerializer {
    public static final CreditCheckResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor receives this same instance, so it is created first.
        CreditCheckResultSerializer creditCheckResultSerializer = new CreditCheckResultSerializer();
        INSTANCE = creditCheckResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.CreditCheckResultDto", creditCheckResultSerializer, 3);
        // The order of registration fixes the indices used by decode and encode below.
        pluginGeneratedSerialDescriptor.k("creditCheckAccounts", false);
        pluginGeneratedSerialDescriptor.k("message", false);
        pluginGeneratedSerialDescriptor.k("link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returned in index order: the list serializer, then nullable string and nullable link
        // serializers, so message and link may be null.
        return new KSerializer[]{(KSerializer) CreditCheckResult.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CreditCheckResultLinkDtoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = CreditCheckResult.childSerializers;
        int seenMask = 0;
        List list = null;
        String str = null;
        CreditCheckResultLinkDto creditCheckResultLinkDto = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; each known index stores its value and sets bit 1, 2 or 4. Example:
            // input with only accounts and link yields mask 5 and a null message.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded value is passed back, so a repeated element is decoded
                // with the earlier one as its old value.
                list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                seenMask |= 1;
            } else if (index == 1) {
                str = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0..2 is handed to throwUnknownField instead of being
                    // skipped.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                creditCheckResultLinkDto = (CreditCheckResultLinkDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CreditCheckResultLinkDtoSerializer.INSTANCE, creditCheckResultLinkDto);
                seenMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new CreditCheckResult(seenMask, list, str, creditCheckResultLinkDto);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreditCheckResult creditCheckResult = (CreditCheckResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CreditCheckResult.childSerializers[0].getValue(), creditCheckResult.creditCheckAccounts);
        // Message and link are written even when null, through the nullable encoders.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, creditCheckResult.message);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, CreditCheckResultLinkDtoSerializer.INSTANCE, creditCheckResult.link);
        elementEncoder.endStructure(serialDescriptor);
    }
}
