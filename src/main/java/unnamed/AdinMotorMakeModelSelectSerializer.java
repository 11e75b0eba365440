/*
 * Converts AdInsertionMotorMakeModelSelectDto to and from an encoded structure through
 * kotlinx.serialization. A single descriptor fixes seven element names at indices 0 to 6, and both
 * serialize and deserialize rely on that same index order. The two list elements, makeGroups and
 * validationRules, use serializers taken lazily from the DTO's childSerializers array. On reading,
 * each element found sets one bit in a mask, and the mask goes to the DTO constructor along with
 * the values. On writing, every element is emitted except isInactive, which is skipped when it is
 * false and the encoder does not ask for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinMotorMakeModelSelectSerializer implements GeneratedKSerializer {

   public static final AdinMotorMakeModelSelectSerializer INSTANCE = new AdinMotorMakeModelSelectSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Each addElement call takes the next index, so these calls must stay in the same order as
      // the switch cases in deserialize and the index arguments in serialize; seven elements are
      // declared.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("AdinMotorMakeModelSelect", INSTANCE, 7);
      generatedDescriptor.addElement("adinComponentType", false);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("label", false);
      generatedDescriptor.addElement("fieldKey", false);
      generatedDescriptor.addElement("makeGroups", false);
      // The true flag marks isInactive as optional, and it is the only element declared that way.
      generatedDescriptor.addElement("isInactive", true);
      generatedDescriptor.addElement("validationRules", false);
      generatedDescriptor.pushClassAnnotation(new ArrayAnnotationsFactory(1));
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The positions in this array follow element indices, so only entries 4 and 6, the two
      // lists, are read here, and getValue resolves each one on first use.
      Lazy[] serializers = AdInsertionMotorMakeModelSelectDto.childSerializers;
      return new KSerializer[]{
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         (KSerializer) serializers[4].getValue(),
         BooleanSerializer.instance,
         (KSerializer) serializers[6].getValue()
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AdinMotorMakeModelSelectSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      Lazy[] serializers = AdInsertionMotorMakeModelSelectDto.childSerializers;
      // isInactive starts as false, so when the element is absent from the input, false is what
      // reaches the constructor.
      boolean isInactive = false;
      boolean reading = true;
      String adinComponentType = null;
      String id = null;
      String label = null;
      String fieldKey = null;
      List makeGroups = null;
      List validationRules = null;
      // bit mask of the elements that were present in the input
      int seenElements = 0;

      while (reading) {
         // An index of -1 means the structure has no more elements, which ends the loop.
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               adinComponentType = elementDecoder.decodeStringElement(descriptor, 0);
               // Element i sets bit 1 << i; for example, input with every element except
               // isInactive gives 1+2+4+8+16+64 = 95.
               seenElements |= 1;
               break;
            case 1:
               id = elementDecoder.decodeStringElement(descriptor, 1);
               seenElements |= 2;
               break;
            case 2:
               label = elementDecoder.decodeStringElement(descriptor, 2);
               seenElements |= 4;
               break;
            case 3:
               fieldKey = elementDecoder.decodeStringElement(descriptor, 3);
               seenElements |= 8;
               break;
            case 4:
               // The list read so far is passed in as the previous value, which the library may
               // use if the same element appears again.
               makeGroups = (List)elementDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)serializers[4].getValue(), makeGroups);
               seenElements |= 16;
               break;
            case 5:
               isInactive = elementDecoder.decodeBooleanElement(descriptor, 5);
               seenElements |= 32;
               break;
            case 6:
               validationRules = (List)elementDecoder.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)serializers[6].getValue(), validationRules);
               seenElements |= 64;
               break;
            default:
               // Any index outside 0..6 is rejected, not skipped.
               throw new UnknownFieldException(index);
         }
      }

      // endStructure must be called after the loop and before the DTO is built, so the decoder can
      // close the structure it opened.
      elementDecoder.endStructure(descriptor);
      return new AdInsertionMotorMakeModelSelectDto(seenElements, adinComponentType, id, label, fieldKey, makeGroups, isInactive, validationRules);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value of any other type fails here with ClassCastException before anything is written.
      AdInsertionMotorMakeModelSelectDto dto = (AdInsertionMotorMakeModelSelectDto)value;
      SerialDescriptor descriptor = AdinMotorMakeModelSelectSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      Lazy[] serializers = AdInsertionMotorMakeModelSelectDto.childSerializers;
      String adinComponentType = dto.adinComponentType;
      boolean isInactive = dto.isInactive;
      // Elements are written in index order 0 to 6, matching the descriptor.
      elementEncoder.encodeStringElement(descriptor, 0, adinComponentType);
      elementEncoder.encodeStringElement(descriptor, 1, dto.id);
      elementEncoder.encodeStringElement(descriptor, 2, dto.label);
      elementEncoder.encodeStringElement(descriptor, 3, dto.fieldKey);
      elementEncoder.encodeSerializableElement(descriptor, 4, (SerializationStrategy)serializers[4].getValue(), dto.makeGroups);
      // isInactive is optional: written only when defaults are encoded or it is set
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 5) || isInactive) {
         elementEncoder.encodeBooleanElement(descriptor, 5, isInactive);
      }

      elementEncoder.encodeSerializableElement(descriptor, 6, (SerializationStrategy)serializers[6].getValue(), dto.validationRules);
      elementEncoder.endStructure(descriptor);
   }
}
