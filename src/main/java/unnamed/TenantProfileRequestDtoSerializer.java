/*
 * Encodes and decodes TenantProfileRequestDto with kotlinx.serialization as a fourteen-element
 * structure. tenantUuid and firstName are plain strings, and the other twelve are nullable. Nested
 * values are handled by the MoveInDatesDto, RentalPeriodDto and MoneyDto serializers. The static
 * descriptor fixes the element names and indices that childSerializers, deserialize and serialize
 * all rely on, so a change in one must be mirrored in the others. deserialize collects each
 * element into a local and records which indices appeared in a bitmask. It then hands that mask
 * and the values to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileRequestDtoSerializer implements GeneratedKSerializer {
  public static final TenantProfileRequestDtoSerializer INSTANCE = new TenantProfileRequestDtoSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // Every element is added with false as the second argument, and the count 14 must equal the
    // number of addElement calls.
    PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileRequestDto", INSTANCE, 14);
    descriptor1.addElement("tenantUuid", false);
    descriptor1.addElement("gender", false);
    descriptor1.addElement("firstName", false);
    descriptor1.addElement("lastName", false);
    descriptor1.addElement("nrOfPersons", false);
    descriptor1.addElement("nrOfPets", false);
    descriptor1.addElement("petsDescription", false);
    descriptor1.addElement("isNonSmokingHousehold", false);
    descriptor1.addElement("jobType", false);
    descriptor1.addElement("jobTitle", false);
    descriptor1.addElement("moveInDates", false);
    descriptor1.addElement("rentalPeriod", false);
    descriptor1.addElement("monthlyHouseholdIncome", false);
    descriptor1.addElement("inquiryText", false);

    descriptor = descriptor1;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // The order follows the descriptor indices: indices 0 and 2 are bare StringSerializer, and
    // every other entry is wrapped by getNullable.
    return new KSerializer<?>[]{StringSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        StringSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(MoveInDatesDtoSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(RentalPeriodDtoSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(MoneyDtoSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    // Bit n is set when element n is read. For example, a payload holding only tenantUuid,
    // firstName and inquiryText gives 1 + 4 + 8192 = 8197.
    int seen1 = 0;
    boolean found = true;
    // Any element that never appears keeps its initial null.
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
    MoveInDatesDto moveInDates = null;
    RentalPeriodDto rentalPeriod = null;
    MoneyDto monthlyHouseholdIncome = null;
    String inquiryText = null;
    SerialDescriptor desc = descriptor;
    Decoder$Impl composite = decoder.beginStructure(desc);
    while (found) {
      // Indices are handled in whatever order the decoder reports them. -1 ends the loop, and any
      // index outside 0 to 13 throws through ThrowHelper.
      int idx = composite.decodeElementIndex(desc);
      switch(idx) {
        case -1:found = false;
        break;
        case 0:
          // tenantUuid and firstName use decodeStringElement, without the nullable wrapper used
          // for the other twelve.
          tenantUuid = composite.decodeStringElement(desc, 0);
          seen1 |= 1;
          break;
        case 1:
          // The local's current value is handed to the decoder as the previous value for this
          // element.
          gender = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, gender);
          seen1 |= 2;
          break;
        case 2:
          firstName = composite.decodeStringElement(desc, 2);
          seen1 |= 4;
          break;
        case 3:
          lastName = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lastName);
          seen1 |= 8;
          break;
        case 4:
          nrOfPersons = (Integer)composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, nrOfPersons);
          seen1 |= 16;
          break;
        case 5:
          nrOfPets = (Integer)composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, nrOfPets);
          seen1 |= 32;
          break;
        case 6:
          petsDescription = (String)composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, petsDescription);
          seen1 |= 64;
          break;
        case 7:
          isNonSmokingHousehold = (Boolean)composite.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isNonSmokingHousehold);
          seen1 |= 128;
          break;
        case 8:
          jobType = (String)composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, jobType);
          seen1 |= 256;
          break;
        case 9:
          jobTitle = (String)composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, jobTitle);
          seen1 |= 512;
          break;
        case 10:
          // The three nested DTOs are read through their own serializers, each wrapped in the
          // nullable element call.
          moveInDates = (MoveInDatesDto)composite.decodeNullableSerializableElement(desc, 10, MoveInDatesDtoSerializer.INSTANCE, moveInDates);
          seen1 |= 1024;
          break;
        case 11:
          rentalPeriod = (RentalPeriodDto)composite.decodeNullableSerializableElement(desc, 11, RentalPeriodDtoSerializer.INSTANCE, rentalPeriod);
          seen1 |= 2048;
          break;
        case 12:
          monthlyHouseholdIncome = (MoneyDto)composite.decodeNullableSerializableElement(desc, 12, MoneyDtoSerializer.INSTANCE, monthlyHouseholdIncome);
          seen1 |= 4096;
          break;
        case 13:
          inquiryText = (String)composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, inquiryText);
          seen1 |= 8192;
          break;
        default:
          ThrowHelper.throwUnknownField(idx);
          return null;
      }
    }
    composite.endStructure(desc);
    // The constructor receives the seen mask first, followed by the values in descriptor order.
    return new TenantProfileRequestDto(seen1, tenantUuid, gender, firstName, lastName, nrOfPersons, nrOfPets, petsDescription, isNonSmokingHousehold, jobType, jobTitle, moveInDates, rentalPeriod, monthlyHouseholdIncome, inquiryText);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    TenantProfileRequestDto data = (TenantProfileRequestDto)value;
    SerialDescriptor desc = descriptor;
    Encoder$Impl composite = encoder.beginStructure(desc);
    // Each element is handed to the encoder in index order. The two plain strings go through
    // encodeStringElement, and the rest through encodeNullableSerializableElement with the same
    // serializers used for decoding.
    composite.encodeStringElement(desc, 0, data.tenantUuid);
    composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, data.gender);
    composite.encodeStringElement(desc, 2, data.firstName);
    composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.lastName);
    composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, data.nrOfPersons);
    composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, data.nrOfPets);
    composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, data.petsDescription);
    composite.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, data.isNonSmokingHousehold);
    composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, data.jobType);
    composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, data.jobTitle);
    composite.encodeNullableSerializableElement(desc, 10, MoveInDatesDtoSerializer.INSTANCE, data.moveInDates);
    composite.encodeNullableSerializableElement(desc, 11, RentalPeriodDtoSerializer.INSTANCE, data.rentalPeriod);
    composite.encodeNullableSerializableElement(desc, 12, MoneyDtoSerializer.INSTANCE, data.monthlyHouseholdIncome);
    composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, data.inquiryText);
    composite.endStructure(desc);
  }
}
