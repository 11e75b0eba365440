/*
 * Reads and writes CreditCheckAccountDto with kotlinx.serialization as a structure of two nullable
 * elements: accountHolderName at index 0 and accountHolderNameVerified at index 1. The descriptor
 * is built once in the static block and shared by every call, and both directions address the
 * elements by these indices. deserialize takes the elements in whatever order they arrive and
 * records which ones it saw in a bitmask that is passed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreditCheckAccountDtoSerializer implements GeneratedKSerializer {
    public static final CreditCheckAccountDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE exists before the descriptor is built because the descriptor takes the
        // serializer itself; its element count of 2 matches the two names added.
        CreditCheckAccountDtoSerializer creditCheckAccountDtoSerializer = new CreditCheckAccountDtoSerializer();
        INSTANCE = creditCheckAccountDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.CreditCheckAccountDto", creditCheckAccountDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.k("accountHolderName", false);
        pluginGeneratedSerialDescriptor.k("accountHolderNameVerified", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.c(serialDescriptor);
        Boolean boolValueOf = null;
        String strDecodeNullableSerializableElement = null;
        int iDecodeElementIndex;
        // Bit 0 marks the name as seen and bit 1 the flag, so a name alone gives mask 1 and both
        // give 3.
        int i = 0;

        while (true) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            iDecodeElementIndex = elementDecoderC.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                break;
            }
            if (iDecodeElementIndex == 0) {
                strDecodeNullableSerializableElement = (String) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                // A repeated index overwrites the earlier value and sets the same bit again.
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0, 1 or -1 goes to throwUnknownField; the null return
                    // is reached only if that call returns.
                    ThrowHelper.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                boolValueOf = (Boolean) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, boolValueOf);
                i |= 2;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        // The constructor takes mask, flag, then name, which is not the element order.
        return new CreditCheckAccountDto(i, boolValueOf, strDecodeNullableSerializableElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreditCheckAccountDto creditCheckAccountDto = (CreditCheckAccountDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.c(serialDescriptor);
        // Both elements are written in index order, null values included.
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, creditCheckAccountDto.accountHolderName);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, creditCheckAccountDto.accountHolderNameVerified);
        elementEncoderC.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrappers in element order: String for index 0 and Boolean for index 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.instance)};
    }
}
