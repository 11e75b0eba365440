/*
 * Serializes HierarchicalMultiSelectFilter as a five-element structure: filter type, id, an
 * overview object, a list of option groups and a query parameter name. No element is optional or
 * nullable here, so serialize writes each field and each read on deserialize sets one bit of the
 * presence mask. The option-group list uses the serializer held lazily in
 * HierarchicalMultiSelectFilter.lazySerializers at slot 3, and the overview uses its own
 * serializer singleton.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterSerializer implements GeneratedKSerializer {
   public static final HierarchicalMultiSelectFilterSerializer INSTANCE = new HierarchicalMultiSelectFilterSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of these addElement calls defines indices 0 to 4, which every other method
      // relies on.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("HierarchicalMultiSelectFilter", INSTANCE, 5);
      generated.addElement("filterType", false);
      generated.addElement("id", false);
      generated.addElement("overview", false);
      generated.addElement("optionGroups", false);
      generated.addElement("queryParameterName", false);
      generated.l(new ArrayAnnotationsFactory(6));
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] lazySerializers = HierarchicalMultiSelectFilter.lazySerializers;
      // Filled slot by slot so the one string serializer instance is reused for indices 0, 1 and
      // 4, while slot 3 resolves the lazy list serializer.
      Object[] serializers = new KSerializer[5];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = HierarchicalMultiSelectFilterOverviewSerializer.INSTANCE;
      serializers[3] = lazySerializers[3].getValue();
      serializers[4] = stringSerializer;
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      ElementDecoder composite = decoder.beginStructure(desc);
      kotlin.Lazy[] lazySerializers = HierarchicalMultiSelectFilter.lazySerializers;
      boolean run = true;
      // Bits 1, 2, 4, 8 and 0x10 stand for indices 0 to 4; decoding all five fields gives 0x1F =
      // 31, and a payload missing only the query parameter name gives 15.
      int bitMask0 = 0;
      String filterType = null;
      String id = null;
      HierarchicalMultiSelectFilterOverview overview = null;
      List optionGroups = null;
      String queryParameterName = null;

      while(run) {
         int index = composite.decodeElementIndex(desc);
         // Indices are accepted in any order until the decoder returns -1 for end of structure.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Indices above 4 go to throwUnknownField; null is returned only if
                           // that call comes back.
                           ThrowHelper.throwUnknownField(index);
                           return null;
                        } else {
                           queryParameterName = composite.decodeStringElement(desc, 4);
                           bitMask0 |= 0x10;
                        }
                     } else {
                        // The previously decoded list, if any, is passed as the old value for a
                        // repeated index.
                        optionGroups = (List)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), optionGroups);
                        bitMask0 |= 8;
                     }
                  } else {
                     overview = (HierarchicalMultiSelectFilterOverview)composite.decodeSerializableElement(desc, 2, HierarchicalMultiSelectFilterOverviewSerializer.INSTANCE, overview);
                     bitMask0 |= 4;
                  }
               } else {
                  id = composite.decodeStringElement(desc, 1);
                  bitMask0 |= 2;
               }
            } else {
               filterType = composite.decodeStringElement(desc, 0);
               bitMask0 |= 1;
            }
         } else {
            run = false;
         }
      }

      composite.endStructure(desc);
      return new HierarchicalMultiSelectFilter(bitMask0, filterType, id, overview, optionGroups, queryParameterName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      HierarchicalMultiSelectFilter filter = (HierarchicalMultiSelectFilter)value;
      SerialDescriptor desc = getDescriptor();
      ElementEncoder composite = encoder.beginStructure(desc);
      kotlin.Lazy[] lazySerializers = HierarchicalMultiSelectFilter.lazySerializers;
      // Fields are written in index order and none is skipped, matching the five required
      // elements.
      composite.encodeStringElement(desc, 0, filter.filterType);
      composite.encodeStringElement(desc, 1, filter.id);
      composite.encodeSerializableElement(desc, 2, HierarchicalMultiSelectFilterOverviewSerializer.INSTANCE, filter.overview);
      composite.encodeSerializableElement(desc, 3, (SerializationStrategy) lazySerializers[3].getValue(), filter.optionGroups);
      composite.encodeStringElement(desc, 4, filter.queryParameterName);
      composite.endStructure(desc);
   }
}
