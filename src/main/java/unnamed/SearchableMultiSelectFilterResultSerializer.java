/*
 * Writes a GoBackResultValue as a one-element structure, filter, and hands that element to
 * SearchableMultiSelectFilterStateSerializer. serialize writes the element and closes the
 * structure. deserialize reads indices until the end marker -1, then builds the value from the
 * decoded filter and a bitmask of the elements seen.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectFilterResultSerializer implements GeneratedKSerializer {
   /**
    * Java runs static initialisers in source order, so this runs before the static block below.
    * The descriptor constructor there receives this instance, and would get null if the two were
    * swapped.
    */
   public static final SearchableMultiSelectFilterResultSerializer INSTANCE = new SearchableMultiSelectFilterResultSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GoBackResultValue result = (GoBackResultValue)value;
      SerialDescriptor descriptor = this.getDescriptor();
      ElementEncoder composite = encoder.c(descriptor);
      composite.encodeSerializableElement(descriptor, 0, SearchableMultiSelectFilterStateSerializer.INSTANCE, result.filter);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{SearchableMultiSelectFilterStateSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      ElementDecoder composite = decoder.c(descriptor);
      SearchableMultiSelectFilterState filter = null;
      boolean reading = true;
      // Bit 0 records that filter was decoded, and the mask is passed to the GoBackResultValue
      // constructor.
      int seenFields = 0;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               filter = (SearchableMultiSelectFilterState)composite.decodeSerializableElement(descriptor, 0, SearchableMultiSelectFilterStateSerializer.INSTANCE, filter);
               seenFields |= 1;
               break;
            default:
               // Any other index goes to SerialErrors.unknownIndex, and decoding returns null.
               SerialErrors.unknownIndex(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new GoBackResultValue(seenFields, filter);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterResult", INSTANCE, 1);
      // false marks filter as a required element.
      generatedDescriptor.addElement("filter", false);
      descriptor = generatedDescriptor;
   }
}
