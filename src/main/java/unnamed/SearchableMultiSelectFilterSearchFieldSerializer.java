/*
 * kotlinx serialization for SearchableMultiSelectFilterSearchFieldDto as a four-element structure:
 * a ResetButtonDto followed by three strings. The descriptor fixes the element indices, and
 * childSerializers, deserialize and serialize all rely on that same index order. Decoding reads
 * elements in whatever order the decoder yields them and records each one in a bit mask. Encoding
 * always writes all four elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectFilterSearchFieldSerializer implements GeneratedSerializer {

   /**
    * INSTANCE is assigned before the descriptor is built, because the descriptor is constructed
    * with this serializer object.
    */
   public static final SearchableMultiSelectFilterSearchFieldSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SearchableMultiSelectFilterSearchFieldSerializer obj = new SearchableMultiSelectFilterSearchFieldSerializer();
      INSTANCE = obj;
      // Declares four elements, each marked non-optional by the false flag; indices 0 to 3 follow
      // this order of addElement calls.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.SearchableMultiSelectFilterSearchFieldDto", obj, 4);
      pluginGeneratedSerialDescriptor.addElement("resetButton", false);
      pluginGeneratedSerialDescriptor.addElement("placeholder", false);
      pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
      pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
      descriptor = pluginGeneratedSerialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per element index, in descriptor order.
      return new KSerializer[]{ResetButtonDtoSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(descriptor2);
      // i2 keeps the loop running, and i collects one bit per decoded element. For example,
      // decoding all four gives 1|2|4|8 = 15, while a missing placeholder leaves 13.
      int i2 = 1;
      int i = 0;
      ResetButtonDto resetButtonDto = null;
      String str = null;
      String str2 = null;
      String str3 = null;
      while (i2 != 0) {
         int index = structure.decodeElementIndex(descriptor2);
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
         if (index == -1) {
            i2 = 0;
         } else if (index == 0) {
            // The previously decoded value is passed in, so a repeated key decodes against it.
            resetButtonDto = (ResetButtonDto) structure.decodeSerializableElement(descriptor2, 0, ResetButtonDtoSerializer.INSTANCE, resetButtonDto);
            i |= 1;
         } else if (index == 1) {
            str = structure.decodeStringElement(descriptor2, 1);
            i |= 2;
         } else if (index == 2) {
            str2 = structure.decodeStringElement(descriptor2, 2);
            i |= 4;
         } else if (index != 3) {
            // Any index above 3 goes to throwUnknownField, and null is returned only if that call
            // returns normally.
            SerializationErrors.throwUnknownField(index);
            return null;
         } else {
            str3 = structure.decodeStringElement(descriptor2, 3);
            i |= 8;
         }
      }
      structure.endStructure(descriptor2);
      // The DTO receives the seen-bit mask first; any element that was never decoded reaches it as
      // null.
      return new SearchableMultiSelectFilterSearchFieldDto(i, resetButtonDto, str, str2, str3);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      SearchableMultiSelectFilterSearchFieldDto value = (SearchableMultiSelectFilterSearchFieldDto) obj;
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(descriptor2);
      // All four elements are written on every call, in index order, with no default-skipping
      // check.
      structure.encodeSerializableElement(descriptor2, 0, ResetButtonDtoSerializer.INSTANCE, value.resetButton);
      structure.encodeStringElement(descriptor2, 1, value.placeholder);
      structure.encodeStringElement(descriptor2, 2, value.queryParameterName);
      structure.encodeStringElement(descriptor2, 3, value.searchUrl);
      structure.endStructure(descriptor2);
   }
}
