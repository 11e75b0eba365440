/*
 * Serializes StatisticItemDto as three elements: an icon image, a required text and an optional
 * suffix. serialize reads the values through the DTO's getters; deserialize collects them with a
 * presence mask and passes both to the DTO constructor. Indices come from the descriptor built in
 * the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StatisticItemDtoSerializer implements GeneratedKSerializer {
   public static final StatisticItemDtoSerializer INSTANCE = new StatisticItemDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.StatisticItemDto", INSTANCE, 3);
      generated.addElement("icon", false);
      generated.addElement("text", false);
      generated.addElement("suffix", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only the suffix accepts null; icon and text use non-nullable serializers.
      return new KSerializer[]{(KSerializer)ImageDtoSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      ElementDecoder composite = decoder.beginStructure(desc);
      boolean run = true;
      // Bit 1 is icon, 2 text and 4 suffix; an item decoded with icon and text but no suffix
      // leaves 3, and suffix stays null.
      int bitMask0 = 0;
      ImageDto icon = null;
      String text = null;
      String suffix = null;

      while(run) {
         int index = composite.decodeElementIndex(desc);
         // The decoder returns -1 once all elements are consumed, which ends the loop; indices may
         // come in any order.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Indices beyond 2 are passed to throwUnknownField.
                     ThrowHelper.throwUnknownField(index);
                     return null;
                  } else {
                     suffix = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, suffix);
                     bitMask0 |= 4;
                  }
               } else {
                  text = composite.decodeStringElement(desc, 1);
                  bitMask0 |= 2;
               }
            } else {
               // The old icon is passed in so a repeated index can build on the earlier value.
               icon = (ImageDto)composite.decodeSerializableElement(desc, 0, ImageDtoSerializer.INSTANCE, icon);
               bitMask0 |= 1;
            }
         } else {
            run = false;
         }
      }

      composite.endStructure(desc);
      return new StatisticItemDto(bitMask0, icon, text, suffix);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      StatisticItemDto item = (StatisticItemDto)value;
      SerialDescriptor desc = getDescriptor();
      ElementEncoder composite = encoder.beginStructure(desc);
      // Written in index order, and a null suffix goes through the nullable path.
      composite.encodeSerializableElement(desc, 0, ImageDtoSerializer.INSTANCE, item.getIcon());
      composite.encodeStringElement(desc, 1, item.getText());
      composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.getSuffix());
      composite.endStructure(desc);
   }
}
