/*
 * Serializes SendSoldReasonRequestDto as three elements: a nullable Int soldReasonId at index 0, a
 * nullable String description at index 1 and a Boolean playAnimation at index 2. serialize writes
 * all three every time. deserialize reads them in whatever order they arrive until the end marker,
 * then builds the DTO. Both paths use the static descriptor, whose element order must match the
 * indices used here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SendSoldReasonRequestDtoSerializer implements GeneratedKSerializer {
   public static final SendSoldReasonRequestDtoSerializer INSTANCE = new SendSoldReasonRequestDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // All three elements are added as not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.reasons.SendSoldReasonRequestDto", INSTANCE, 3);
      pluginDescriptor.addElement("soldReasonId", false);
      pluginDescriptor.addElement("description", false);
      pluginDescriptor.addElement("playAnimation", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor: nullable wrappers for the first two elements and a plain
      // Boolean serializer for the third.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE), BooleanValueSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SendSoldReasonRequestDtoSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      // seenMask gets bit 1, 2 or 4 for each element read and is passed to the DTO constructor.
      // Example: input with only description and playAnimation gives 2 | 4 = 6.
      int seenMask = 0;
      Integer soldReasonId = null;
      boolean decoding = true;
      String description = null;
      // These stay null, null and false when an element is absent from the input.
      boolean playAnimation = false;

      while(decoding) {
         // -1 ends the loop; an index above 2 goes to ThrowHelper.throwUnknownField, and null is
         // returned without endStructure.
         int index = elementDecoder.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index == 2) {
                     playAnimation = elementDecoder.decodeBooleanElement(descriptor, 2);
                     seenMask |= 4;
                     continue;
                  }

                  ThrowHelper.throwUnknownField(index);
                  return null;
               }

               description = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, description);
               seenMask |= 2;
               continue;
            }

            // The earlier value is passed as the old value if soldReasonId repeats.
            soldReasonId = (Integer)elementDecoder.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, soldReasonId);
            seenMask |= 1;
            continue;
         }

         decoding = false;
      }

      elementDecoder.endStructure(descriptor);
      return new SendSoldReasonRequestDto(seenMask, soldReasonId, description, playAnimation);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SendSoldReasonRequestDto dto = (SendSoldReasonRequestDto)value;
      // getClass() throws NullPointerException on a null value before encoding starts.
      dto.getClass();
      SerialDescriptor descriptor = SendSoldReasonRequestDtoSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      // The two nullable fields go through encodeNullableSerializableElement, and playAnimation is
      // always written as a boolean.
      elementEncoder.encodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, dto.soldReasonId);
      elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, dto.description);
      elementEncoder.encodeBooleanElement(descriptor, 2, dto.playAnimation);
      elementEncoder.endStructure(descriptor);
   }
}
