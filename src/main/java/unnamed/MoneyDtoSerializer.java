/*
 * kotlinx.serialization serializer for MoneyDto with two elements: amount at index 0 through
 * BigDecimalSerializer and currency at index 1 as a string. The descriptor, childSerializers,
 * deserialize and serialize all depend on that index order, so changing one means changing all of
 * them. INSTANCE is the shared serializer and is also passed to the descriptor.
 */
package unnamed;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MoneyDtoSerializer implements GeneratedKSerializer {
    public static final MoneyDtoSerializer INSTANCE = new MoneyDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.MoneyDto", INSTANCE, 2);
        // The false flag adds each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BigDecimalSerializer.instance, StringSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        BigDecimal amount = null;
        // z keeps the loop running, and i is a bit mask of the elements read: bit 1 for amount,
        // bit 2 for currency.
        boolean z = true;
        int i = 0;
        String currency = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements; until then the elements may arrive in any
            // order.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField, and
                        // the method returns null after it.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    currency = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // The amount decoded so far is passed as the previous value.
                    amount = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.instance, amount);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values, for example 3 when both fields were
        // read or 2 when only currency was.
        return new MoneyDto(i, amount, currency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MoneyDto moneyDto = (MoneyDto) obj;
        // getClass dereferences the argument, so a null object fails here with a
        // NullPointerException before anything is encoded.
        moneyDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.instance, moneyDto.amount);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, moneyDto.currency);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
