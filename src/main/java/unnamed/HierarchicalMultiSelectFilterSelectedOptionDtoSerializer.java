/*
 * kotlinx.serialization serializer for a two-field option: a required string label and a nullable
 * string childrenLabel. The descriptor is built once in the static initializer and shared by every
 * call. serialize always writes both elements in index order, while deserialize accepts them in
 * whatever order the decoder reports and records one bit per field it saw.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterSelectedOptionDtoSerializer implements GeneratedKSerializer {
   public static final HierarchicalMultiSelectFilterSelectedOptionDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      HierarchicalMultiSelectFilterSelectedOptionDtoSerializer serializer = new HierarchicalMultiSelectFilterSelectedOptionDtoSerializer();
      INSTANCE = serializer;
      // Both elements are added as non-optional, and the order in which they are added fixes
      // indexes 0 and 1 used below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.HierarchicalMultiSelectFilterSelectedOptionDto", serializer, 2);
      generatedDescriptor.addElement("label", false);
      generatedDescriptor.addElement("childrenLabel", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order must match the element indexes: index 0 is a plain string and index 1 is
      // the same serializer wrapped to allow null.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      String label = null;
      String childrenLabel = null;

      while(reading) {
         // An index of -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other
         // index goes to the unknown-field helper.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ThrowHelper.throwUnknownField(index);
                  return null;
               }

               // The value read so far is passed in as the previous value for this element.
               childrenLabel = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, childrenLabel);
               seen |= 2;
            } else {
               label = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // For example, input with only label gives seen 1 and childrenLabel null, while input with
      // both elements gives seen 3.
      return new HierarchicalMultiSelectOptionDto(seen, label, childrenLabel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HierarchicalMultiSelectOptionDto option = (HierarchicalMultiSelectOptionDto) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, option.label);
      // Written even when null, as a null element at index 1.
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, option.childrenLabel);
      composite.endStructure(serialDescriptor);
   }
}
