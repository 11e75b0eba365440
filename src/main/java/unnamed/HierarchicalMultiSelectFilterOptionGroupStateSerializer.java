/*
 * Serializes OptionGroupItem as two elements: a nullable string title at index 0 and an options
 * list at index 1. The list serializer comes from the lazy at OptionGroupItem.childSerializers[1].
 * childSerializers, deserialize and serialize all use the static descriptor, so their indices must
 * match the addElement order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterOptionGroupStateSerializer implements GeneratedKSerializer {
   public static final HierarchicalMultiSelectFilterOptionGroupStateSerializer INSTANCE = new HierarchicalMultiSelectFilterOptionGroupStateSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Both elements are added as not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterOptionGroupState", INSTANCE, 2);
      pluginDescriptor.addElement("title", false);
      pluginDescriptor.addElement("options", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      kotlin.Lazy[] lazies = OptionGroupItem.childSerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE), (KSerializer)lazies[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HierarchicalMultiSelectFilterOptionGroupStateSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      kotlin.Lazy[] lazies = OptionGroupItem.childSerializers;
      // seenMask gets bit 1 for title and bit 2 for options and is passed to OptionGroupItem's
      // constructor. Example: input with only options gives 2.
      int seenMask = 0;
      boolean decoding = true;
      String title = null;
      List options = null;

      while(decoding) {
         // Indices are read until -1 marks the end; any index other than 0 or 1 goes to
         // ThrowHelper.throwUnknownField, and null is returned without endStructure.
         int index = elementDecoder.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  // The previous options value is passed in as the old value if the element
                  // repeats.
                  options = (List)elementDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy2)lazies[1].getValue(), options);
                  seenMask |= 2;
                  continue;
               }

               ThrowHelper.throwUnknownField(index);
               return null;
            }

            title = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, title);
            seenMask |= 1;
            continue;
         }

         decoding = false;
      }

      elementDecoder.endStructure(descriptor);
      return new OptionGroupItem(seenMask, title, options, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OptionGroupItem item = (OptionGroupItem)value;
      // getClass() throws NullPointerException on a null value before any encoding starts.
      item.getClass();
      SerialDescriptor descriptor = HierarchicalMultiSelectFilterOptionGroupStateSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      // Field writing is delegated to OptionGroupItem's write$Self$search_list_new, between
      // beginStructure and endStructure.
      OptionGroupItem.write$Self$search_list_new(item, elementEncoder, descriptor);
      elementEncoder.endStructure(descriptor);
   }
}
