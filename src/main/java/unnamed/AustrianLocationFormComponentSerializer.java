/*
 * Converts AustrianLocationFormComponentDto to and from kotlinx.serialization formats using an
 * eight-element descriptor that the static initializer builds once. Decoding reads elements in
 * whatever order the decoder reports them. Each index it sees sets one bit in a mask, and the mask
 * goes to the DTO constructor with the values. Encoding writes elements 0 to 7 in order and may
 * skip isRequired. Elements 2 and 6 get their serializers from the DTO's lazy childSerializers
 * array, so the descriptor indices, the childSerializers order and the switch cases must stay
 * aligned.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AustrianLocationFormComponentSerializer implements GeneratedKSerializer {
   public static final AustrianLocationFormComponentSerializer INSTANCE = new AustrianLocationFormComponentSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 8 must match the number of addElement calls below. The order of those
      // calls fixes indices 0 to 7 as used by deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("AustrianLocationFormComponent", INSTANCE, 8);
      serialDescriptor.addElement("formElementType", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("dependenciesTo", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("fieldKey", false);
      // isRequired is the only element marked optional, which matches the conditional write in
      // serialize.
      serialDescriptor.addElement("isRequired", true);
      serialDescriptor.addElement("validationRules", false);
      serialDescriptor.addElement("searchField", false);
      serialDescriptor.l(new ArrayAnnotationsFactory(9));
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] serializers = AustrianLocationFormComponentDto.childSerializers;
      PlainStringSerializer stringSerializer = PlainStringSerializer.INSTANCE;
      // Array positions follow the descriptor indices. Element 2 is wrapped as nullable, matching
      // decodeNullableSerializableElement, while element 6 uses the lazy serializer as is,
      // matching decodeSerializableElement.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue()), stringSerializer, stringSerializer, PlainBooleanSerializer.INSTANCE, (KSerializer)serializers[6].getValue(), AdInsertionAustriaLocationSearchFieldDtoSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AustrianLocationFormComponentSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.c(descriptor);
      kotlin.Lazy[] serializers = AustrianLocationFormComponentDto.childSerializers;
      boolean readMore = true;
      AdInsertionAustriaLocationSearchFieldDto searchField = null;
      String formElementType = null;
      String id = null;
      List dependenciesTo = null;
      String label = null;
      String fieldKey = null;
      List validationRules = null;
      // Bit i is set when element i is read. For example, input holding only formElementType, id
      // and isRequired gives 1 | 2 | 32 = 35.
      int mask = 0;
      // false is what reaches the DTO when element 5 is absent; bit 32 then stays clear.
      boolean isRequired = false;

      while(readMore) {
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's signal that no elements remain.
         case -1:
            readMore = false;
            break;
         case 0:
            formElementType = elementDecoder.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            id = elementDecoder.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            // The value read so far is passed as the previous value for the element decoder.
            dependenciesTo = (List)elementDecoder.decodeNullableSerializableElement(descriptor, 2, (ValueDeserializer)serializers[2].getValue(), dependenciesTo);
            mask |= 4;
            break;
         case 3:
            label = elementDecoder.decodeStringElement(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            fieldKey = elementDecoder.decodeStringElement(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            isRequired = elementDecoder.decodeBooleanElement(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            validationRules = (List)elementDecoder.decodeSerializableElement(descriptor, 6, (ValueDeserializer)serializers[6].getValue(), validationRules);
            mask |= 64;
            break;
         case 7:
            searchField = (AdInsertionAustriaLocationSearchFieldDto)elementDecoder.decodeSerializableElement(descriptor, 7, AdInsertionAustriaLocationSearchFieldDtoSerializer.INSTANCE, searchField);
            mask |= 128;
            break;
         default:
            // An index outside 0 to 7 is reported through ThrowHelper; the null return only runs
            // if that call returns.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // The structure is closed before the DTO is built.
      elementDecoder.endStructure(descriptor);
      return new AustrianLocationFormComponentDto(mask, formElementType, id, dependenciesTo, label, fieldKey, isRequired, validationRules, searchField);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      AustrianLocationFormComponentDto value = (AustrianLocationFormComponentDto)o;
      SerialDescriptor descriptor = AustrianLocationFormComponentSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.c(descriptor);
      kotlin.Lazy[] serializers = AustrianLocationFormComponentDto.childSerializers;
      String formElementType = value.formElementType;
      boolean isRequired = value.isRequired;
      // Elements are written in descriptor order, 0 through 7.
      elementEncoder.encodeStringElement(descriptor, 0, formElementType);
      elementEncoder.encodeStringElement(descriptor, 1, value.id);
      elementEncoder.encodeNullableSerializableElement(descriptor, 2, (ValueSerializer)serializers[2].getValue(), value.dependenciesTo);
      elementEncoder.encodeStringElement(descriptor, 3, value.label);
      elementEncoder.encodeStringElement(descriptor, 4, value.fieldKey);
      // the default value is only written when it differs or the format asks for defaults
      if(elementEncoder.shouldEncodeElementDefault(descriptor) || isRequired) {
         elementEncoder.encodeBooleanElement(descriptor, 5, isRequired);
      }

      // validationRules goes through the non-nullable encode path, unlike dependenciesTo at index
      // 2.
      elementEncoder.encodeSerializableElement(descriptor, 6, (ValueSerializer)serializers[6].getValue(), value.validationRules);
      elementEncoder.encodeSerializableElement(descriptor, 7, AdInsertionAustriaLocationSearchFieldDtoSerializer.INSTANCE, value.searchField);
      elementEncoder.endStructure(descriptor);
   }
}
