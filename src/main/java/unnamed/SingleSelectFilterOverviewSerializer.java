/*
 * kotlinx.serialization serializer for SingleSelectFilterOverview with four elements: two required
 * strings, a nullable selected option label and a nullable reset button. Decoding loops over the
 * element indexes the decoder reports, keeps the last value read for each and sets one bit per
 * index seen. The mask and values then go to the DTO constructor. Encoding writes the four
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingleSelectFilterOverviewSerializer implements GeneratedKSerializer {
   public static final SingleSelectFilterOverviewSerializer INSTANCE = new SingleSelectFilterOverviewSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order matches element indexes 0 to 3; the one string serializer serves the two required
      // strings and is wrapped as nullable for index 2.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit mask of the elements that were read
      int seenMask = 0;
      SimpleActionDto resetButton = null;
      String filterOverviewType = null;
      String title = null;
      String selectedOptionLabel = null;

      while(reading) {
         // -1 ends the loop; an index above 3 is handed to throwUnknownField.
         int index = elementDecoder.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                     }

                     resetButton = (SimpleActionDto)elementDecoder.decodeNullableSerializableElement(desc, 3, SimpleActionDtoSerializer.INSTANCE, resetButton);
                     // Bits are type 1, title 2, label 4 and reset button 8; for example a payload
                     // with only type and title gives mask 3.
                     seenMask |= 8;
                  } else {
                     selectedOptionLabel = (String)elementDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, selectedOptionLabel);
                     seenMask |= 4;
                  }
               } else {
                  // Required strings use decodeStringElement, while the nullable elements go
                  // through a serializer with the previous value passed in.
                  title = elementDecoder.decodeStringElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               filterOverviewType = elementDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      elementDecoder.endStructure(desc);
      // Constructor order is mask, resetButton, type, title, label, which is not the descriptor
      // order, so swapping the string arguments here would mix up those fields.
      return new SingleSelectFilterOverview(seenMask, resetButton, filterOverviewType, title, selectedOptionLabel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      SingleSelectFilterOverview value = (SingleSelectFilterOverview)o;
      SerialDescriptor desc = descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(desc);
      elementEncoder.encodeStringElement(desc, 0, value.filterOverviewType);
      elementEncoder.encodeStringElement(desc, 1, value.title);
      elementEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.selectedOptionLabel);
      elementEncoder.encodeNullableSerializableElement(desc, 3, SimpleActionDtoSerializer.INSTANCE, value.resetButton);
      elementEncoder.endStructure(desc);
   }

   static {
      // The serial name is the bare class name, and all four elements are added as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("SingleSelectFilterOverview", INSTANCE, 4);
      serialDescriptor.addElement("filterOverviewType", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("selectedOptionLabel", false);
      serialDescriptor.addElement("resetButton", false);
      // Runs after every element is added and before the descriptor is stored in the static field.
      serialDescriptor.l(new ArrayAnnotationsFactory(7));
      descriptor = serialDescriptor;
   }
}
