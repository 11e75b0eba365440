/*
 * kotlinx.serialization serializer for TenantCreditCheckDto2, a record of eleven nullable fields
 * covering ids, a URL, a state, money amounts, account-holder data, error text, validity and a
 * rental order id. One shared INSTANCE and its descriptor are built once in the static
 * initializer. childSerializers, deserialize and serialize all address elements by the
 * descriptor's index order 0 to 10, so the three must stay aligned. Decoding accepts elements in
 * any order and records which ones arrived in a bit mask passed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantCreditCheckDtoSerializer implements GeneratedKSerializer {

    public static final TenantCreditCheckDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is constructed with
        // a reference to this serializer.
        TenantCreditCheckDtoSerializer serializer = new TenantCreditCheckDtoSerializer();
        INSTANCE = serializer;
        // The element count of 11 must equal the number of addElement calls below and the length
        // of the childSerializers array.
        PluginGeneratedSerialDescriptor plugindescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantCreditCheckDto", serializer, 11);
        // The false argument marks each element as non-optional in the descriptor, even though
        // every value may still be null.
        plugindescriptor.addElement("id", false);
        plugindescriptor.addElement("checkUrl", false);
        plugindescriptor.addElement("creditCheckState", false);
        plugindescriptor.addElement("netIncome", false);
        plugindescriptor.addElement("maxRentThreshold", false);
        plugindescriptor.addElement("maxRent", false);
        plugindescriptor.addElement("accountHolderName", false);
        plugindescriptor.addElement("accountHolderNameVerified", false);
        plugindescriptor.addElement("errorMessage", false);
        plugindescriptor.addElement("validUntil", false);
        plugindescriptor.addElement("rentalOrderUuid", false);
        descriptor = plugindescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i of the returned array is the serializer for descriptor element i. Each entry is
        // wrapped by getNullable so null values round-trip. MoneyDto sits at 3 and 5, Double at 4,
        // Boolean at 7, and String everywhere else.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        MoneyDtoSerializer moneyDtoSerializer = MoneyDtoSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(moneyDtoSerializer),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(moneyDtoSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = TenantCreditCheckDtoSerializer.descriptor;
        // All element reads go through this decoder, which is closed with endStructure once the
        // loop finishes.
        ElementDecoder compositedecoder = decoder.c(serialdescriptor);
        boolean decoding = true;
        // Bit i is set when element i is decoded. For example, input with only id and maxRent
        // gives 1 | 0x20 = 33, and absent elements keep both a null value and a clear bit.
        int seenMask = 0;
        // Every field starts as null, so an element missing from the input stays null in the
        // result.
        String id = null;
        String checkUrl = null;
        String creditCheckState = null;
        MoneyDto netIncome = null;
        Double maxRentThreshold = null;
        MoneyDto maxRent = null;
        String accountHolderName = null;
        Boolean accountHolderNameVerified = null;
        String errorMessage = null;
        String validUntil = null;
        String rentalOrderUuid = null;
        while(decoding) {
            // Indexes 0 to 10 follow the descriptor order, and -1 is kotlinx's DECODE_DONE, which
            // ends the loop.
            int index = compositedecoder.decodeElementIndex(serialdescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded again and its later result overwrites the earlier one.
                    id = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    checkUrl = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 1, StringSerializer.INSTANCE, checkUrl);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    creditCheckState = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 2, StringSerializer.INSTANCE, creditCheckState);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    // Money amounts are decoded with MoneyDtoSerializer, matching childSerializers
                    // slots 3 and 5.
                    netIncome = (MoneyDto)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 3, MoneyDtoSerializer.INSTANCE, netIncome);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    // maxRentThreshold is a plain nullable Double rather than a MoneyDto, matching
                    // slot 4.
                    maxRentThreshold = (Double)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 4, DoubleSerializer.INSTANCE, maxRentThreshold);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    maxRent = (MoneyDto)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 5, MoneyDtoSerializer.INSTANCE, maxRent);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    accountHolderName = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 6, StringSerializer.INSTANCE, accountHolderName);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    // The verification flag is a nullable Boolean, so input can leave it unknown
                    // rather than forcing false.
                    accountHolderNameVerified = (Boolean)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 7, BooleanSerializer.INSTANCE, accountHolderNameVerified);
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    errorMessage = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 8, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    validUntil = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 9, StringSerializer.INSTANCE, validUntil);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    rentalOrderUuid = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 10, StringSerializer.INSTANCE, rentalOrderUuid);
                    seenMask |= 0x400;
                    break;
                }
                default: {
                    // An index outside -1..10 goes to throwUnknownField, and the return null is
                    // reached only if that helper returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure must follow the last element read and must precede building the result.
        compositedecoder.endStructure(serialdescriptor);
        // The mask is handed to the constructor ahead of the eleven values, which follow in
        // descriptor order.
        return new TenantCreditCheckDto2(seenMask, id, checkUrl, creditCheckState, netIncome, maxRentThreshold, maxRent, accountHolderName, accountHolderNameVerified, errorMessage, validUntil, rentalOrderUuid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TenantCreditCheckDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TenantCreditCheckDto2 value = (TenantCreditCheckDto2) obj;
        SerialDescriptor serialdescriptor = TenantCreditCheckDtoSerializer.descriptor;
        // Every element is written unconditionally, nulls included, in index order 0 to 10, which
        // is the order deserialize expects.
        ElementEncoder compositeencoder = encoder.c(serialdescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element 0 carries the serial name "id" but is taken from the value's uuid field.
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 0, stringSerializer, value.uuid);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 1, stringSerializer, value.checkUrl);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 2, stringSerializer, value.creditCheckState);
        MoneyDtoSerializer moneyDtoSerializer = MoneyDtoSerializer.INSTANCE;
        // Slots 3 and 5 share one MoneyDtoSerializer reference, matching the serializer used for
        // them when decoding.
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 3, moneyDtoSerializer, value.netIncome);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 4, DoubleSerializer.INSTANCE, value.maxRentThreshold);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 5, moneyDtoSerializer, value.maxRent);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 6, stringSerializer, value.accountHolderName);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 7, BooleanSerializer.INSTANCE, value.accountHolderNameVerified);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 8, stringSerializer, value.errorMessage);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 9, stringSerializer, value.validUntil);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 10, stringSerializer, value.rentalOrderUuid);
        // The structure is closed only after all eleven elements have been written.
        compositeencoder.endStructure(serialdescriptor);
    }
}
