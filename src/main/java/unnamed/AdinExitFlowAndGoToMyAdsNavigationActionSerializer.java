/*
 * Converts the two-string navigation action to and from kotlinx.serialization formats through one
 * shared instance and a descriptor built once at class load. Decoding loops over the element
 * indices the decoder reports, stores whichever strings arrive and records each in a bit mask,
 * then hands the mask and both strings to the SerializedPair constructor. Encoding writes both
 * strings in index order. The descriptor, childSerializers and both index-based paths all rely on
 * the same element order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a two-element action: navigationActionType at index 0 and title at index 1, both
 * non-null strings; SerializedPair holds them as key and value.
 */
public final class AdinExitFlowAndGoToMyAdsNavigationActionSerializer implements GeneratedSerializer<SerializedPair> {
   public static final AdinExitFlowAndGoToMyAdsNavigationActionSerializer instance = new AdinExitFlowAndGoToMyAdsNavigationActionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // instance is already assigned here, because its initializer comes before this block; the
      // final 2 is the number of elements added below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("AdinExitFlowAndGoToMyAdsNavigationAction", instance, 2);
      generatedDescriptor.addElement("navigationActionType", false);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return new KSerializer[0];
   }

   @Override
   public SerializedPair deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // The loop runs until decodeElementIndex reports -1, which ends the structure.
      int reading = 1;
      // Bit 0 marks navigationActionType and bit 1 marks title; input holding only a title ends
      // with mask 2.
      int mask = 0;
      String navigationActionType = null;
      String title = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 aborts decoding instead of being skipped.
                  throw new UnknownFieldException(index);
               }

               title = input.decodeStringElement(serialDescriptor, 1);
               mask |= 2;
            } else {
               navigationActionType = input.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDescriptor);
      // A field that never arrived stays null and its bit stays clear in the mask passed along.
      return new SerializedPair(mask, navigationActionType, title);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, SerializedPair action) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The pair's key is written as navigationActionType and its value as title.
      output.encodeStringElement(serialDescriptor, 0, action.key);
      output.encodeStringElement(serialDescriptor, 1, action.value);
      output.endStructure(serialDescriptor);
   }
}
