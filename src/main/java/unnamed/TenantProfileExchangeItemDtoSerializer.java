/*
 * Converts ExchangeNoteDto to and from kotlinx.serialization encoders as four elements in fixed
 * index order: exchangeTenantData, exchange, and the nullable rentalAdvert and contextLinks. The
 * serializer for element 3 comes lazily from ExchangeNoteDto.$childSerializers, and the others
 * from singleton serializers. The descriptor built in the static block and the indices used in
 * serialize and deserialize must keep the same order.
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

public final class TenantProfileExchangeItemDtoSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it.
     */
    public static final TenantProfileExchangeItemDtoSerializer INSTANCE = new TenantProfileExchangeItemDtoSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ExchangeNoteDto.$childSerializers;
        // Elements 2 and 3 are wrapped as nullable to match the nullable encode and decode calls
        // below.
        KSerializer rentalAdvertSerializer = BuiltinSerializersKt.getNullable(RentalAdvertDtoSerializer.INSTANCE);
        KSerializer contextLinksSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue());
        return new KSerializer[]{TenantProfileExchangeDataSerializer.INSTANCE, TenantProfileExchangeSerializer.INSTANCE, rentalAdvertSerializer, contextLinksSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TenantProfileExchangeItemDtoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.c(descriptor);
        Lazy[] childSerializers = ExchangeNoteDto.$childSerializers;
        Object exchangeTenantData = null;
        Object exchange = null;
        Object rentalAdvert = null;
        Object contextLinks = null;
        // Bit n is set when element n is read; for example, input holding only elements 0 and 1
        // gives mask 3, and the DTO constructor receives this mask.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Loops until the decoder returns -1; an element seen twice is decoded again with its
            // earlier value passed in, and the later result is kept.
            int index = elementDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to Errors.throwUnknownField.
                                Errors.throwUnknownField(index);
                                return null;
                            }

                            contextLinks = elementDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), contextLinks);
                            mask |= 8;
                        } else {
                            rentalAdvert = elementDecoder.decodeNullableSerializableElement(descriptor, 2, RentalAdvertDtoSerializer.INSTANCE, rentalAdvert);
                            mask |= 4;
                        }
                    } else {
                        exchange = elementDecoder.decodeSerializableElement(descriptor, 1, TenantProfileExchangeSerializer.INSTANCE, exchange);
                        mask |= 2;
                    }
                } else {
                    exchangeTenantData = elementDecoder.decodeSerializableElement(descriptor, 0, TenantProfileExchangeDataSerializer.INSTANCE, exchangeTenantData);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        elementDecoder.endStructure(descriptor);
        // Elements never read stay null here, and their mask bits stay clear.
        return new ExchangeNoteDto(mask, (TenantProfileExchangeData) exchangeTenantData, (TenantProfileExchange) exchange, (RentalAdvertDto) rentalAdvert, (List) contextLinks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExchangeNoteDto dto = (ExchangeNoteDto) value;
        SerialDescriptor descriptor = TenantProfileExchangeItemDtoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor);
        Lazy[] childSerializers = ExchangeNoteDto.$childSerializers;
        // All four elements are written in index order every time; the nullable ones go through
        // the nullable call, so a null value is passed to the encoder rather than skipped here.
        elementEncoder.encodeSerializableElement(descriptor, 0, TenantProfileExchangeDataSerializer.INSTANCE, dto.exchangeTenantData);
        elementEncoder.encodeSerializableElement(descriptor, 1, TenantProfileExchangeSerializer.INSTANCE, dto.exchange);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, RentalAdvertDtoSerializer.INSTANCE, dto.rentalAdvert);
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), dto.contextLinks);
        elementEncoder.endStructure(descriptor);
    }

    static {
        // Registers the element names in index order 0 to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileExchangeItemDto", INSTANCE, 4);
        serialDescriptor.k("exchangeTenantData", false);
        serialDescriptor.k("exchange", false);
        serialDescriptor.k("rentalAdvert", false);
        serialDescriptor.k("contextLinks", false);
        descriptor = serialDescriptor;
    }
}
