/*
 * Converts TenantProfileExchangeDto to and from kotlinx.serialization formats using one fixed
 * descriptor with ten elements, id through requestedAccessAt. The descriptor, childSerializers,
 * deserialize and serialize all depend on the same index order: 0 to 5 are strings, 6 is the
 * Boolean tenantProfileAccess, and 7 to 9 are strings. deserialize collects values by index
 * together with a bitmask of which indexes appeared, then passes both to the DTO constructor.
 * serialize writes the ten elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileExchangeSerializer implements GeneratedKSerializer {
   /**
    * The single shared instance is created before the descriptor because the descriptor
    * constructor takes it as an argument.
    */
   public static final TenantProfileExchangeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TenantProfileExchangeSerializer serializer = new TenantProfileExchangeSerializer();
      INSTANCE = serializer;
      // The count of 10 must equal the number of addElement calls and the length of the serializer
      // array below. Each element is added with the optional flag set to false.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileExchangeDto", serializer, 10);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("lessorUuid", false);
      generatedDescriptor.addElement("tenantUuid", false);
      generatedDescriptor.addElement("advertUuid", false);
      generatedDescriptor.addElement("originator", false);
      generatedDescriptor.addElement("lessorType", false);
      generatedDescriptor.addElement("tenantProfileAccess", false);
      generatedDescriptor.addElement("tenantProfileLink", false);
      generatedDescriptor.addElement("createdAt", false);
      generatedDescriptor.addElement("requestedAccessAt", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Every child serializer is wrapped with getNullable, so null is accepted for each of the
      // ten fields.
      KSerializer idSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer lessorUuidSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer tenantUuidSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer advertUuidSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer originatorSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer lessorTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer tenantProfileAccessSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      KSerializer tenantProfileLinkSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer requestedAccessAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      // Array order is the element order; swapping entries would pair names with the wrong
      // serializer.
      return new KSerializer[]{idSerializer, lessorUuidSerializer, tenantUuidSerializer, advertUuidSerializer, originatorSerializer, lessorTypeSerializer, tenantProfileAccessSerializer, tenantProfileLinkSerializer, createdAtSerializer, requestedAccessAtSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TenantProfileExchangeSerializer.descriptor;
      // All element reads go through the composite decoder opened here with this serializer's
      // descriptor.
      ElementDecoder composite = decoder.beginStructure(descriptor);
      // Every field starts as null, so an element absent from the input stays null and its bit in
      // seenMask stays clear.
      String requestedAccessAt = null;
      boolean reading = true;
      String createdAt = null;
      // bit n is set once element n has been read
      int seenMask = 0;
      String id = null;
      String lessorUuid = null;
      String tenantUuid = null;
      String advertUuid = null;
      String originator = null;
      String lessorType = null;
      Boolean tenantProfileAccess = null;
      String tenantProfileLink = null;

      while (reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            // The current value is passed as the previous one. If an index repeats, the value read
            // last is kept.
            id = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            // For example, reading only id, tenantProfileAccess and createdAt leaves seenMask at 1
            // + 64 + 256 = 321.
            seenMask |= 1;
            continue;
         case 1:
            lessorUuid = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lessorUuid);
            seenMask |= 2;
            continue;
         case 2:
            tenantUuid = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tenantUuid);
            seenMask |= 4;
            continue;
         case 3:
            advertUuid = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, advertUuid);
            seenMask |= 8;
            continue;
         case 4:
            originator = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, originator);
            seenMask |= 16;
            continue;
         case 5:
            lessorType = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lessorType);
            seenMask |= 32;
            continue;
         case 6:
            // Index 6 is the only element decoded with BooleanSerializer; every other index uses
            // StringSerializer.
            tenantProfileAccess = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, tenantProfileAccess);
            seenMask |= 64;
            continue;
         case 7:
            tenantProfileLink = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, tenantProfileLink);
            seenMask |= 128;
            continue;
         case 8:
            createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, createdAt);
            seenMask |= 256;
            continue;
         case 9:
            requestedAccessAt = (String)composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, requestedAccessAt);
            seenMask |= 512;
            continue;
         default:
            // An index outside 0 to 9 is passed to unknownIndex, after which the method returns
            // null.
            SerializationErrors.unknownIndex(index);
            return null;
         }
      }

      // endStructure runs only after the loop sees -1, and before the DTO is built from the mask
      // and the ten values.
      composite.endStructure(descriptor);
      return new TenantProfileExchangeDto(seenMask, id, lessorUuid, tenantUuid, advertUuid, originator, lessorType, tenantProfileAccess, tenantProfileLink, createdAt, requestedAccessAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the descriptor built in the static block, so every call sees the same element
      // names.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TenantProfileExchangeDto dto = (TenantProfileExchangeDto)value;
      // getClass throws NullPointerException when value is null, before anything is written.
      dto.getClass();
      SerialDescriptor descriptor = TenantProfileExchangeSerializer.descriptor;
      ElementEncoder composite = encoder.beginStructure(descriptor);
      // Fetched once and reused for the nine string elements.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each of the ten elements is passed to the encoder in index order 0 to 9, whether its value
      // is null or not.
      composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, dto.id);
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, dto.lessorUuid);
      composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, dto.tenantUuid);
      composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, dto.advertUuid);
      composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, dto.originator);
      composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, dto.lessorType);
      composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, dto.tenantProfileAccess);
      composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, dto.tenantProfileLink);
      composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, dto.createdAt);
      composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, dto.requestedAccessAt);
      composite.endStructure(descriptor);
   }
}
