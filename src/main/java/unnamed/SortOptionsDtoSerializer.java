/*
 * Reads and writes SortOptionsDto with kotlinx.serialization as a three-element structure: two
 * strings, selectedOptionId and selectedOptionLabel, then the options list. Both directions
 * address elements by index 0, 1 and 2, so the order of the descriptor's addElement calls must
 * match those indices. The list serializer is read lazily from slot 2 of
 * SortOptionsDto.childSerializers each time. Deserializing gathers whatever elements the decoder
 * reports, notes each in a bitmask, and passes the mask with the values to the SortOptionsDto
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedKSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SortOptionsDtoSerializer implements GeneratedKSerializer {
   public static final SortOptionsDtoSerializer INSTANCE = new SortOptionsDtoSerializer();
   private static final SerialDescriptor descriptor;

   public SortOptionsDtoSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      // The order follows the descriptor: two string serializers, then the list serializer
      // resolved lazily.
      KSerializer[] serializers = new KSerializer[3];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = (KSerializer)SortOptionsDto.childSerializers[2].getValue();
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = SortOptionsDto.childSerializers;
      boolean decoding = true;
      // Bitmask of elements read: 1 for the id, 2 for the label and 4 for the options, so reading
      // all three gives 7.
      int seenFields = 0;
      List options = null;
      String selectedOptionId = null;
      String selectedOptionLabel = null;

      while(decoding) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index may come in any
         // order.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index above 2 has no element in the descriptor and goes to
                     // throwUnknownField.
                     ThrowHelper.throwUnknownField(index);
                     return null;
                  }

                  // The earlier options value is passed as the previous value, so a repeated
                  // element is handed to the decoder together with what was read before.
                  options = (List)input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), options);
                  seenFields |= 4;
               } else {
                  selectedOptionLabel = input.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               selectedOptionId = input.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Fields never seen stay null, and the mask tells the constructor which were present: 3
      // means the options were missing.
      return new SortOptionsDto(seenFields, selectedOptionId, selectedOptionLabel, options);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SortOptionsDto dto = (SortOptionsDto)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = SortOptionsDto.childSerializers;
      // All three elements are written every time, in descriptor order, with none left out.
      output.encodeStringElement(serialDescriptor, 0, dto.selectedOptionId);
      output.encodeStringElement(serialDescriptor, 1, dto.selectedOptionLabel);
      output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy)childSerializers[2].getValue(), dto.options);
      output.endStructure(serialDescriptor);
   }

   static {
      // The serial name and element names set the encoded form, and false marks each of the three
      // elements as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.resultlist.SortOptionsDto", INSTANCE, 3);
      generatedDescriptor.addElement("selectedOptionId", false);
      generatedDescriptor.addElement("selectedOptionLabel", false);
      generatedDescriptor.addElement("options", false);
      descriptor = generatedDescriptor;
   }
}
