/*
 * Serializes and deserializes LessorExchangeItemResponseDto with kotlinx.serialization as a
 * structure of six nullable elements. A static block creates the single instance and a descriptor
 * that names the elements in index order. childSerializers, the decode switch and the encode calls
 * all follow that same order. Decoding accepts elements in whatever order the input gives and
 * records each index it sees in a bit mask passed to the DTO constructor. Encoding always writes
 * all six in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LessorExchangeItemResponseSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance, also passed to the descriptor it describes.
     */
    public static final LessorExchangeItemResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LessorExchangeItemResponseSerializer instance1 = new LessorExchangeItemResponseSerializer();
        instance = instance1;
        // Declares six elements; this count must match the addElement calls below.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.LessorExchangeItemResponseDto", instance1, 6);
        // The false argument marks each element as not optional.
        descriptor1.addElement("exchangeLessorData", false);
        descriptor1.addElement("exchange", false);
        descriptor1.addElement("tenantProfile", false);
        descriptor1.addElement("creditCheckResult", false);
        descriptor1.addElement("conversationTeaser", false);
        descriptor1.addElement("contextLinks", false);
        descriptor = descriptor1;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element 5 uses the DTO's lazily created serializer from slot 5 of $childSerializers. The
        // rest use fixed singletons, and each one is wrapped to accept null.
        Lazy[] serializers = LessorExchangeItemResponseDto.$childSerializers;
        return new KSerializer[]{NullableSerializers.nullable(ExchangeLessorDataSerializer.INSTANCE),
                NullableSerializers.nullable(ExchangeResponseDtoSerializer.INSTANCE),
                NullableSerializers.nullable(TenantProfileResponseDtoSerializer.INSTANCE),
                NullableSerializers.nullable(CreditCheckResultSerializer.INSTANCE),
                NullableSerializers.nullable(ConversationTeaserDtoSerializer.INSTANCE),
                NullableSerializers.nullable((KSerializer) serializers[5].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LessorExchangeItemResponseSerializer.descriptor;
        // Elements are read through this ElementDecoder, and endStructure must be called on it
        // after the loop.
        ElementDecoder elementDecoder = decoder.c(descriptor);
        Lazy[] serializers = LessorExchangeItemResponseDto.$childSerializers;
        boolean decoding = true;
        // Bit i is set when element i is read; for example, input with only exchange and
        // creditCheckResult yields 2|8 = 10.
        int mask = 0;
        ExchangeLessorData exchangeLessorData = null;
        ExchangeResponseDto exchange = null;
        TenantProfile tenantProfile = null;
        CreditCheckResult creditCheckResult = null;
        ConversationTeaser conversationTeaser = null;
        List contextLinks = null;

        while (decoding) {
            // Returns the next element index present in the input, or -1 once the structure ends.
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value in case this index
                    // appears again.
                    exchangeLessorData = (ExchangeLessorData) elementDecoder.decodeNullableSerializableElement(descriptor, 0, ExchangeLessorDataSerializer.INSTANCE, exchangeLessorData);
                    mask |= 1;
                    break;
                case 1:
                    exchange = (ExchangeResponseDto) elementDecoder.decodeNullableSerializableElement(descriptor, 1, ExchangeResponseDtoSerializer.INSTANCE, exchange);
                    mask |= 2;
                    break;
                case 2:
                    tenantProfile = (TenantProfile) elementDecoder.decodeNullableSerializableElement(descriptor, 2, TenantProfileResponseDtoSerializer.INSTANCE, tenantProfile);
                    mask |= 4;
                    break;
                case 3:
                    creditCheckResult = (CreditCheckResult) elementDecoder.decodeNullableSerializableElement(descriptor, 3, CreditCheckResultSerializer.INSTANCE, creditCheckResult);
                    mask |= 8;
                    break;
                case 4:
                    conversationTeaser = (ConversationTeaser) elementDecoder.decodeNullableSerializableElement(descriptor, 4, ConversationTeaserDtoSerializer.INSTANCE, conversationTeaser);
                    mask |= 16;
                    break;
                case 5:
                    // Element 5 resolves its serializer lazily on each read.
                    contextLinks = (List) elementDecoder.decodeNullableSerializableElement(descriptor, 5, (yo3) serializers[5].getValue(), contextLinks);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding through
                    // ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        // The structure is ended before the DTO is built from what was read; elements that never
        // appeared stay null.
        elementDecoder.endStructure(descriptor);
        return new LessorExchangeItemResponseDto(mask, exchangeLessorData, exchange, tenantProfile, creditCheckResult, conversationTeaser, contextLinks);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LessorExchangeItemResponseSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LessorExchangeItemResponseDto dto = (LessorExchangeItemResponseDto) value;
        SerialDescriptor descriptor = LessorExchangeItemResponseSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor);
        Lazy[] serializers = LessorExchangeItemResponseDto.$childSerializers;
        // Each field is written even when it is null, in the descriptor's index order.
        elementEncoder.encodeNullableSerializableElement(descriptor, 0, ExchangeLessorDataSerializer.INSTANCE, dto.exchangeLessorData);
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, ExchangeResponseDtoSerializer.INSTANCE, dto.exchange);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, TenantProfileResponseDtoSerializer.INSTANCE, dto.tenantProfile);
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, CreditCheckResultSerializer.INSTANCE, dto.creditCheckResult);
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, ConversationTeaserDtoSerializer.INSTANCE, dto.conversationTeaser);
        // Uses the same lazy slot-5 serializer as decoding, so both directions agree on that
        // element's type.
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, (s3c) serializers[5].getValue(), dto.contextLinks);
        elementEncoder.endStructure(descriptor);
    }
}
