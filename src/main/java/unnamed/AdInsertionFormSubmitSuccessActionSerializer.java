/*
 * Describes and converts a one-field structure whose only element is the string
 * "successActionType", under the serial name "AdinNextPageOnSuccess". The static block builds the
 * single INSTANCE and its descriptor before any call can use them. deserialize reads element
 * indices until the decoder reports the end, then builds an AdInsertionNextPageOnSuccessDto.
 * serialize casts the value to that DTO and writes its one string element. Both directions use the
 * same descriptor, so element index 0 always means successActionType.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFormSubmitSuccessActionSerializer implements GeneratedKSerializer {
   public static final AdInsertionFormSubmitSuccessActionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AdInsertionFormSubmitSuccessActionSerializer serializer = new AdInsertionFormSubmitSuccessActionSerializer();
      INSTANCE = serializer;
      // The final argument 1 is the element count and must match the single addElement call and
      // the one-entry childSerializers array.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("AdinNextPageOnSuccess", serializer, 1);
      // The false flag makes the element non-optional in the descriptor.
      generatedDescriptor.addElement("successActionType", false);
      generatedDescriptor.l(new DiscriminatorAnnotation("successActionType", 0));
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array position matches element index, so index 0 is read and written as a String.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AdInsertionFormSubmitSuccessActionSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenFields = 0;
      String successActionType = null;

      while(decoding) {
         // The decoder returns -1 when the structure has no more elements, which ends the loop.
         int index = elementDecoder.decodeElementIndex(descriptor);
         if(index != -1) {
            // Only index 0 exists in this descriptor, so any other index is reported as an unknown
            // field.
            if(index != 0) {
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            successActionType = elementDecoder.decodeStringElement(descriptor, 0);
            // seenFields works as a bit mask with bit 0 set once successActionType is read; if the
            // input omits the field, the DTO gets 0 and a null string.
            seenFields = 1;
         } else {
            decoding = false;
         }
      }

      // endStructure closes the structure opened by beginStructure and must run after the loop,
      // before the result is built.
      elementDecoder.endStructure(descriptor);
      return new AdInsertionNextPageOnSuccessDto(seenFields, successActionType);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdInsertionNextPageOnSuccessDto dto = (AdInsertionNextPageOnSuccessDto)value;
      SerialDescriptor descriptor = AdInsertionFormSubmitSuccessActionSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      // Only element 0 is written, so the output carries only successActionType.
      elementEncoder.encodeStringElement(descriptor, 0, dto.successActionType);
      elementEncoder.endStructure(descriptor);
   }
}
