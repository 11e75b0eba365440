/*
 * Converts a navigation action holding a title and optional tagging data to and from
 * kotlinx.serialization formats. A single static descriptor lists the two elements in a fixed
 * order. deserialize asks the decoder for element indices until it reports the end, and records
 * which elements arrived in a bit mask. It then passes that mask and the values to the action's
 * constructor. serialize writes both elements in descriptor order, and childSerializers returns
 * one serializer per descriptor index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionExitFlowActionSerializer implements GeneratedKSerializer {
   public static final AdInsertionExitFlowActionSerializer INSTANCE = new AdInsertionExitFlowActionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 2 must match the two elements registered below and the indices 0 and
      // 1 used in childSerializers, deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.AdInsertionExitFlowAndGoToVerticalSelectionNavigationActionModel", INSTANCE, 2);
      serialDescriptor.k("title", false);
      serialDescriptor.k("taggingData", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Element 1 is wrapped as nullable so a null tagging data value can be written and read, and
      // the array order must follow the descriptor indices.
      KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
      return new KSerializer[]{StringSerializer.INSTANCE, taggingDataSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      ElementDecoder elementDecoder = decoder.c(serialDescriptor);
      boolean reading = true;
      // Bit mask of the elements that were read
      int seenElements = 0;
      String title = null;
      TaggingData2 taggingData = null;

      while (reading) {
         // An index of -1 marks the end of the structure. The elements may come in any order the
         // format supplies, so each branch handles exactly one index.
         int index = elementDecoder.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            title = elementDecoder.decodeStringElement(serialDescriptor, 0);
            seenElements |= 1;
         } else if (index == 1) {
            // The tagging data read so far is passed in as the previous value, so a repeated
            // element 1 is decoded against it.
            taggingData = (TaggingData2) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
            seenElements |= 2;
         } else {
            // Any index other than -1, 0 or 1 goes to throwUnknownField, and the return after it
            // leaves without calling endStructure.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      elementDecoder.endStructure(serialDescriptor);
      // The mask is 1 if only the title was read, 2 if only the tagging data was read, and 3 if
      // both were read.
      return new AdInsertionExitNavigationAction(seenElements, title, taggingData);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AdInsertionExitNavigationAction action = (AdInsertionExitNavigationAction) value;
      SerialDescriptor serialDescriptor = descriptor;
      ElementEncoder elementEncoder = encoder.c(serialDescriptor);
      elementEncoder.encodeStringElement(serialDescriptor, 0, action.title);
      elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, action.taggingData);
      elementEncoder.endStructure(serialDescriptor);
   }
}
