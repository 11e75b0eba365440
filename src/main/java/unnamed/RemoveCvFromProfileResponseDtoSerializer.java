/*
 * Serializer for RemoveCvFromProfileResponseDto whose descriptor has one required string element.
 * The static initializer creates the shared INSTANCE along with the descriptor. Decoding reads
 * elements until the decoder reports done and records a seen bit for element 0. Encoding writes
 * the DTO's value as that element between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RemoveCvFromProfileResponseDtoSerializer implements GeneratedSerializer {
   public static final RemoveCvFromProfileResponseDtoSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   static {
      RemoveCvFromProfileResponseDtoSerializer serializer = new RemoveCvFromProfileResponseDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.RemoveCvFromProfileResponseDto", serializer, 1);
      generatedDescriptor.addElement("", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // A single entry, matching the descriptor's one element.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RemoveCvFromProfileResponseDtoSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      // Bit 0 is set once element 0 is read. The mask goes to the DTO constructor, which receives
      // 0 if the input lacked the element.
      int seenMask = 0;
      String value = null;

      boolean reading = true;
      while (reading) {
         int index = elementDecoder.decodeElementIndex(descriptor);
         // -1 is the decoder's signal that no elements remain.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Any index other than 0 cannot belong to this one-element descriptor, so it goes
               // to throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            value = elementDecoder.decodeStringElement(descriptor, 0);
            seenMask = 1;
         }
      }

      elementDecoder.endStructure(descriptor);
      return new RemoveCvFromProfileResponseDto(seenMask, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemoveCvFromProfileResponseDto dto = (RemoveCvFromProfileResponseDto)value;
      // getClass throws NullPointerException for a null value before the structure is opened.
      dto.getClass();
      SerialDescriptor descriptor = RemoveCvFromProfileResponseDtoSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      elementEncoder.encodeStringElement(descriptor, 0, dto.value);
      elementEncoder.endStructure(descriptor);
   }
}
