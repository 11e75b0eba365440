/*
 * Converts a fifteen-element profile record between a TenantProfile object and a
 * kotlinx.serialization encoder or decoder. The static block builds one shared descriptor that
 * lists the element names in index order, and childSerializers gives the serializer for each
 * index. deserialize reads elements in whatever order the decoder yields them and records each
 * index it sees in a bit mask, while serialize writes every element from 0 to 14. Indexes are the
 * contract that ties these four parts together, so adding or moving an element means changing all
 * of them at once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileResponseDtoSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE is initialized before the static block runs because it appears earlier in the text;
     * the descriptor needs it, and swapping the two would pass null.
     */
    public static final TenantProfileResponseDtoSerializer INSTANCE = new TenantProfileResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, which must equal the fifteen addElement calls
        // below; each false marks its element as not optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileResponseDto", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("tenantUuid", false);
        pluginGeneratedSerialDescriptor.addElement("gender", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("nrOfPersons", false);
        pluginGeneratedSerialDescriptor.addElement("nrOfPets", false);
        pluginGeneratedSerialDescriptor.addElement("petsDescription", false);
        pluginGeneratedSerialDescriptor.addElement("isNonSmokingHousehold", false);
        pluginGeneratedSerialDescriptor.addElement("jobType", false);
        pluginGeneratedSerialDescriptor.addElement("jobTitle", false);
        pluginGeneratedSerialDescriptor.addElement("moveInDates", false);
        pluginGeneratedSerialDescriptor.addElement("rentalPeriod", false);
        pluginGeneratedSerialDescriptor.addElement("monthlyHouseholdIncome", false);
        pluginGeneratedSerialDescriptor.addElement("inquiryText", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i of the returned array serves element i, so the order mirrors the addElement
        // list: only indexes 1 (tenantUuid) and 3 (firstName) take the plain string serializer,
        // and every other element is wrapped with getNullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullable, stringSerializer, nullable2, stringSerializer, nullable3, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.instance), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(MoveInDatesDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RentalPeriodDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MoneyDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedMask;
        int requiredBit;
        int optionalBit;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the composite reader that the loop drains, and endStructure is
        // called on it only after the end marker.
        ElementDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i of seenMask is set when element i is read: input holding only tenantUuid and
        // firstName gives 2 | 8 = 10, and all fifteen elements give 32767. The mask goes to the
        // TenantProfile constructor along with the values.
        int seenMask = 0;
        boolean reading = true;
        // Every element starts as null, so an element absent from the input reaches the
        // constructor as null with its bit clear.
        String id = null;
        String tenantUuid = null;
        String gender = null;
        String firstName = null;
        String lastName = null;
        Integer nrOfPersons = null;
        Integer nrOfPets = null;
        String petsDescription = null;
        Boolean isNonSmokingHousehold = null;
        String jobType = null;
        String jobTitle = null;
        MoveInDatesDto moveInDatesDto = null;
        RentalPeriodDto rentalPeriodDto = null;
        MoneyDto moneyDto = null;
        String inquiryText = null;
        while (reading) {
            // The decoder picks the order, and a repeated index is decoded again, overwriting the
            // earlier value while its bit stays set.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and the normal way out of the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, and the decoded result may
                    // be null; each nullable element below follows the same pattern.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    updatedMask = seenMask | 1;
                    seenMask = updatedMask;
                    break;
                case 1:
                    requiredBit = 2;
                    // decodeStringElement returns a plain string, matching the non-null serializer
                    // at index 1 in childSerializers; index 3 works the same way.
                    tenantUuid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= requiredBit;
                    break;
                case 2:
                    gender = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, gender);
                    updatedMask = seenMask | 4;
                    seenMask = updatedMask;
                    break;
                case 3:
                    requiredBit = 8;
                    firstName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= requiredBit;
                    break;
                case 4:
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastName);
                    updatedMask = seenMask | 16;
                    seenMask = updatedMask;
                    break;
                case 5:
                    nrOfPersons = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, nrOfPersons);
                    updatedMask = seenMask | 32;
                    seenMask = updatedMask;
                    break;
                case 6:
                    nrOfPets = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, nrOfPets);
                    updatedMask = seenMask | 64;
                    seenMask = updatedMask;
                    break;
                case 7:
                    petsDescription = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, petsDescription);
                    updatedMask = seenMask | 128;
                    seenMask = updatedMask;
                    break;
                case 8:
                    isNonSmokingHousehold = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.instance, isNonSmokingHousehold);
                    optionalBit = 256;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 9:
                    jobType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, jobType);
                    optionalBit = 512;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 10:
                    jobTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, jobTitle);
                    optionalBit = 1024;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 11:
                    // The three nested records use their own serializers, which must be the same
                    // ones listed at indexes 11 to 13 in childSerializers.
                    moveInDatesDto = (MoveInDatesDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, MoveInDatesDtoSerializer.INSTANCE, moveInDatesDto);
                    optionalBit = 2048;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 12:
                    rentalPeriodDto = (RentalPeriodDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, RentalPeriodDtoSerializer.INSTANCE, rentalPeriodDto);
                    optionalBit = 4096;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 13:
                    moneyDto = (MoneyDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, MoneyDtoSerializer.INSTANCE, moneyDto);
                    optionalBit = 8192;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                case 14:
                    inquiryText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, inquiryText);
                    optionalBit = 16384;
                    updatedMask = optionalBit | seenMask;
                    seenMask = updatedMask;
                    break;
                default:
                    // An index outside 0 to 14 that is not -1 is handed to
                    // ThrowHelper.throwUnknownField, and null is returned without building a
                    // profile.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop to pair with beginStructure, before the profile is
        // built from the collected values.
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments are the fifteen values in descriptor index order, 0 to 14.
        return new TenantProfile(seenMask, id, tenantUuid, gender, firstName, lastName, nrOfPersons, nrOfPets, petsDescription, isNonSmokingHousehold, jobType, jobTitle, moveInDatesDto, rentalPeriodDto, moneyDto, inquiryText);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, shared by every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for anything other than a TenantProfile.
        TenantProfile value = (TenantProfile) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written in index order, null ones included; the TenantProfile fields
        // moveInDates, rentalPeriod and monthlyHouseholdIncome fill indexes 11 to 13.
        ElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.id);
        // Indexes 1 and 3 are written with encodeStringElement rather than the nullable path, the
        // encoding counterpart of decodeStringElement in deserialize.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.tenantUuid);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.gender);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.firstName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.lastName);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, value.nrOfPersons);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, value.nrOfPets);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.petsDescription);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.instance, value.isNonSmokingHousehold);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, value.jobType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, value.jobTitle);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, MoveInDatesDtoSerializer.INSTANCE, value.moveInDates);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, RentalPeriodDtoSerializer.INSTANCE, value.rentalPeriod);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, MoneyDtoSerializer.INSTANCE, value.monthlyHouseholdIncome);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, value.inquiryText);
        // Closes the composite writer opened by beginStructure once all fifteen elements are
        // written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
