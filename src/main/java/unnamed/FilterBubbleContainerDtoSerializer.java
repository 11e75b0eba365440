/*
 * A kotlinx.serialization serializer that writes a FilterBubbleContainerDto as a structure with
 * one element, bubbles. That element's serializer comes from the DTO's Lazy childSerializers
 * array. The static block creates the shared INSTANCE and its descriptor together. deserialize
 * loops over element indices until the end marker, then builds the DTO from the list and a bitmask
 * of the elements seen.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterBubbleContainerDtoSerializer implements GeneratedKSerializer {
   public static final FilterBubbleContainerDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 of the DTO's Lazy array is resolved on each call, and the array returned holds one
      // serializer per descriptor element.
      Lazy[] childSerializers = FilterBubbleContainerDto.childSerializers;
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Lazy[] childSerializers = FilterBubbleContainerDto.childSerializers;
      SerialDescriptor descriptor = getDescriptor();
      ElementDecoder composite = decoder.c(descriptor);
      List bubbles = null;
      boolean reading = true;
      // Bit 0 is set once bubbles is read, and the DTO constructor receives this mask; if the
      // element never appears, the mask stays 0 and bubbles stays null.
      int seenFields = 0;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The previous value is passed in so the decoder can merge or replace it if the
               // element appears again.
               bubbles = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), bubbles);
               seenFields |= 1;
               break;
            default:
               // Indices other than the end marker -1 and element 0 go to
               // SerialErrors.unknownIndex, and deserialize then returns null.
               SerialErrors.unknownIndex(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new FilterBubbleContainerDto(seenFields, bubbles);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FilterBubbleContainerDto container = (FilterBubbleContainerDto)value;
      SerialDescriptor descriptor = this.getDescriptor();
      ElementEncoder composite = encoder.c(descriptor);
      composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)FilterBubbleContainerDto.childSerializers[0].getValue(), container.bubbles);
      composite.endStructure(descriptor);
   }

   static {
      FilterBubbleContainerDtoSerializer serializer = new FilterBubbleContainerDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.FilterBubbleContainerDto", serializer, 1);
      // false marks bubbles as a required element.
      generatedDescriptor.addElement("bubbles", false);
      descriptor = generatedDescriptor;
   }
}
