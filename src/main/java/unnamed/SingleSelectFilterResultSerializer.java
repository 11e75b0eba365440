/*
 * Serializes SingleSelectFilterResult as a structure with one required element, "filter", which
 * SingleSelectFilterStateSerializer handles. Decoding records in a bitmask which elements appeared
 * and passes that mask to the result constructor together with the value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingleSelectFilterResultSerializer implements GeneratedKSerializer {
   public static final SingleSelectFilterResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SingleSelectFilterResultSerializer instance = new SingleSelectFilterResultSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterResult", instance, 1);
      // false marks the element as not optional.
      serialDescriptor.addElement("filter", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{SingleSelectFilterStateSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      ElementDecoder elementDecoder = decoder.c(serialDescriptor);
      boolean decoding = true;
      Object filter = null;
      int seenElements = 0;

      while(decoding) {
         // -1 ends the structure, 0 is the filter, and any other index fails as an unknown field.
         int index = elementDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            // The previously decoded value is passed in, so a repeated filter element is decoded
            // with the earlier one as its prior value.
            filter = elementDecoder.decodeSerializableElement(serialDescriptor, 0, SingleSelectFilterStateSerializer.INSTANCE, filter);
            // Bit 0 records that filter was seen: input with the element yields 1, and input
            // without it yields 0 and a null filter.
            seenElements |= 1;
         } else {
            decoding = false;
         }
      }

      // The structure is ended only after the loop has consumed every element.
      elementDecoder.endStructure(serialDescriptor);
      return new SingleSelectFilterResult(seenElements, (SingleSelectFilterState)filter);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SingleSelectFilterResult result = (SingleSelectFilterResult)value;
      SerialDescriptor serialDescriptor = descriptor;
      ElementEncoder elementEncoder = encoder.c(serialDescriptor);
      // Always writes the result's filter at index 0, exactly as stored.
      elementEncoder.encodeSerializableElement(serialDescriptor, 0, SingleSelectFilterStateSerializer.INSTANCE, result.filter);
      elementEncoder.endStructure(serialDescriptor);
   }
}
