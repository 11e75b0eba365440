/*
 * Encodes and decodes a page of tenant profile exchanges with kotlinx.serialization. The
 * descriptor lists two elements, items at index 0 and next at index 1, and both methods address
 * them by those indices. items uses the list serializer taken from the DTO's lazy child
 * serializers, and next uses a nullable text serializer. For that reason, childSerializers,
 * deserialize and serialize must keep the same order. The shared INSTANCE is also registered as
 * the descriptor's serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileExchangeListPageResponseDtoSerializer implements GeneratedKSerializer {
    public static final TenantProfileExchangeListPageResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TenantProfileExchangeListPageResponseDtoSerializer tenantProfileExchangeListPageResponseDtoSerializer = new TenantProfileExchangeListPageResponseDtoSerializer();
        INSTANCE = tenantProfileExchangeListPageResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileExchangeListPageResponseDto", tenantProfileExchangeListPageResponseDtoSerializer, 2);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("next", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = TenantProfileExchangeListPageResponseDto.childSerializers;
        // Index 0 resolves the lazy list serializer on each call; index 1 wraps TextSerializer as
        // nullable, so next may be null.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = TenantProfileExchangeListPageResponseDto.childSerializers;
        // reading stays 1 until decodeElementIndex returns -1, the end marker; elements may arrive
        // in any order.
        int reading = 1;
        int seenMask = 0;
        List list = null;
        String str = null;
        while (reading != 0) {
            // seenMask records which elements were read: bit 1 for items and bit 2 for next. Input
            // with only next gives 2, and input with both gives 3. An element never read stays
            // null in its local.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Passing the previous str lets the decoder build on an earlier value if
                        // the element appears again.
                        str = (String) elementDecoder.decodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, str);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to unknownField; if that call returns, null
                    // is returned and endStructure is not reached.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer) childSerializers[0].getValue(), list);
                seenMask |= 1;
                continue;
            }
            reading = 0;
        }
        // Runs only after the end marker, closing the structure opened by decoder.c.
        elementDecoder.endStructure(serialDescriptor);
        // Constructor arguments are mask, next and items, in that order.
        return new TenantProfileExchangeListPageResponseDto(seenMask, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TenantProfileExchangeListPageResponseDto dto = (TenantProfileExchangeListPageResponseDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Both elements are always written, including a null next, and endStructure follows the
        // last one.
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) TenantProfileExchangeListPageResponseDto.childSerializers[0].getValue(), dto.items);
        elementEncoder.encodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, dto.next);
        elementEncoder.endStructure(serialDescriptor);
    }
}
