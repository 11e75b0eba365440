/*
 * Converts the cancel dialog DTO to and from a kotlinx.serialization structure with five ordered
 * elements: heading, subTitle, onTapDismiss, onTapDiscard and onTapSaveDraft. The static
 * descriptor fixes these names and indices, and childSerializers lists one serializer per index in
 * the same order. deserialize and serialize both work by that index, so all three must change
 * together when a field is added or moved. Decoding records which elements arrived in a bit mask,
 * and that mask is passed to the DTO constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdInsertionCancelDialogDtoSerializer implements GeneratedSerializer {
   /**
    * This declaration must stay above the static block: static initializers run in textual order,
    * and the descriptor is built with INSTANCE.
    */
   public static final AdInsertionCancelDialogDtoSerializer INSTANCE = new AdInsertionCancelDialogDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 5 must equal the number of addElement calls that follow, and false marks
      // each element as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionCancelDialogDto", INSTANCE, 5);
      generatedDescriptor.addElement("heading", false);
      generatedDescriptor.addElement("subTitle", false);
      generatedDescriptor.addElement("onTapDismiss", false);
      generatedDescriptor.addElement("onTapDiscard", false);
      generatedDescriptor.addElement("onTapSaveDraft", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Indices 1 and 4 are wrapped with getNullable so that null values round-trip. Index 0 uses
      // the plain StringSerializer, so heading cannot be null. One SimpleActionDto serializer
      // serves both index 2 and index 3.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer subTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer saveDraftSerializer = BuiltinSerializersKt.getNullable(AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE);
      KSerializer actionSerializer = SimpleActionDtoSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, subTitleSerializer, actionSerializer, actionSerializer, saveDraftSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AdInsertionCancelDialogDtoSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenMask = 0;
      String heading = null;
      String subTitle = null;
      SimpleActionDto onTapDismiss = null;
      SimpleActionDto onTapDiscard = null;
      AdInsertionMultiPageFormSaveDraftActionDto onTapSaveDraft = null;

      // decodeElementIndex returns indices in whatever order the input holds them, and it returns
      // -1 once the structure is exhausted, which ends the loop.
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Each branch sets one bit for its index: heading 1, subTitle 2,
                        // onTapDismiss 4, onTapDiscard 8, onTapSaveDraft 16. An input with all
                        // five fields gives 31, and one without subTitle gives 29.
                        if (index == 4) {
                           onTapSaveDraft = (AdInsertionMultiPageFormSaveDraftActionDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE, onTapSaveDraft);
                           seenMask |= 16;
                           continue;
                        }
                        // Any index outside 0 to 4 is handed to ThrowHelper.throwUnknownField.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                     }
                     onTapDiscard = (SimpleActionDto) compositeDecoder.decodeSerializableElement(descriptor, 3, SimpleActionDtoSerializer.INSTANCE, onTapDiscard);
                     seenMask |= 8;
                     continue;
                  }
                  onTapDismiss = (SimpleActionDto) compositeDecoder.decodeSerializableElement(descriptor, 2, SimpleActionDtoSerializer.INSTANCE, onTapDismiss);
                  seenMask |= 4;
                  continue;
               }
               subTitle = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subTitle);
               seenMask |= 2;
               continue;
            }
            heading = compositeDecoder.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }
         decoding = false;
      }

      // Fields that never appeared reach the constructor as null, with their bits clear in
      // seenMask.
      compositeDecoder.endStructure(descriptor);
      return new AdInsertionCancelDialogDto(seenMask, heading, subTitle, onTapDismiss, onTapDiscard, onTapSaveDraft);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdInsertionCancelDialogDto dto = (AdInsertionCancelDialogDto) value;
      SerialDescriptor descriptor = AdInsertionCancelDialogDtoSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Elements are written in index order. The nullable encoders at indices 1 and 4 accept null,
      // while the other three elements go through non-null encoders.
      compositeEncoder.encodeStringElement(descriptor, 0, dto.heading);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dto.subTitle);
      SimpleActionDtoSerializer actionSerializer = SimpleActionDtoSerializer.INSTANCE;
      compositeEncoder.encodeSerializableElement(descriptor, 2, actionSerializer, dto.onTapDismiss);
      compositeEncoder.encodeSerializableElement(descriptor, 3, actionSerializer, dto.onTapDiscard);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE, dto.onTapSaveDraft);
      compositeEncoder.endStructure(descriptor);
   }
}
