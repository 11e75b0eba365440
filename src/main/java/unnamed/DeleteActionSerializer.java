/*
 * Converts DeleteAction values to and from any kotlinx.serialization format as a six-field
 * structure: action type, title, delete URL, widget id list, and optional feature id and tagging
 * data. The static descriptor fixes element names and indices, and serialize, deserialize and
 * childSerializers all follow that same order. The action type and widget list use serializers
 * held lazily in DeleteAction.lazySerializers at slots 0 and 3.
 */
package unnamed;

import at.syrodor.dto.common.widget.DismissActionDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeleteActionSerializer implements GeneratedKSerializer {
   public static final DeleteActionSerializer INSTANCE = new DeleteActionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Built once with six elements; every addElement flag is false, so no element is marked
      // optional, and the order of these calls sets the index used when encoding and decoding.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("DeleteAction", INSTANCE, 6);
      generated.addElement("actionType", false);
      generated.addElement("title", false);
      generated.addElement("deleteUrl", false);
      generated.addElement("widgetIds", false);
      generated.addElement("featureId", false);
      generated.addElement("taggingData", false);
      generated.l(new ArrayAnnotationsFactory(3));
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches the descriptor; feature id and tagging data are wrapped as nullable so null
      // is a valid value for them, while title and delete URL use the plain string serializer.
      return new KSerializer[]{(KSerializer)((DeleteAction.lazySerializers[0]).getValue()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)((DeleteAction.lazySerializers[3]).getValue()), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)TaggingDataDtoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      ElementDecoder composite = decoder.beginStructure(desc);
      kotlin.Lazy[] lazySerializers = DeleteAction.lazySerializers;
      boolean run = true;
      // Each decoded field sets its own bit, 1, 2, 4, 8, 0x10 and 0x20 for indices 0 to 5; the
      // mask goes to the DeleteAction constructor, so input with only title and deleteUrl gives 2
      // | 4 = 6.
      int bitMask0 = 0;
      DismissActionDtoType actionType = null;
      String title = null;
      String deleteUrl = null;
      List widgetIds = null;
      String featureId = null;
      TaggingDataDto taggingData = null;

      while(run) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 is the decoder's signal that no elements remain, and fields never seen stay null.
            case -1:
               run = false;
               break;
            case 0:
               // The current value is passed back in, so a repeated index decodes with the earlier
               // value as its previous value.
               actionType = (DismissActionDtoType)composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), actionType);
               bitMask0 |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(desc, 1);
               bitMask0 |= 2;
               break;
            case 2:
               deleteUrl = composite.decodeStringElement(desc, 2);
               bitMask0 |= 4;
               break;
            case 3:
               widgetIds = (List)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), widgetIds);
               bitMask0 |= 8;
               break;
            case 4:
               featureId = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, featureId);
               bitMask0 |= 0x10;
               break;
            case 5:
               taggingData = (TaggingDataDto)composite.decodeNullableSerializableElement(desc, 5, TaggingDataDtoSerializer.INSTANCE, taggingData);
               bitMask0 |= 0x20;
               break;
            default:
               // Any index outside 0 to 5 is handed to throwUnknownField; the null return only
               // ends the method if that call comes back.
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }

      composite.endStructure(desc);
      return new DeleteAction(bitMask0, actionType, title, deleteUrl, widgetIds, featureId, taggingData);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      DeleteAction action = (DeleteAction)value;
      SerialDescriptor desc = getDescriptor();
      ElementEncoder composite = encoder.beginStructure(desc);
      kotlin.Lazy[] lazySerializers = DeleteAction.lazySerializers;
      // Every element is written in index order, including null optional ones through the nullable
      // encoders.
      composite.encodeSerializableElement(desc, 0, (SerializationStrategy) lazySerializers[0].getValue(), action.actionType);
      composite.encodeStringElement(desc, 1, action.title);
      composite.encodeStringElement(desc, 2, action.deleteUrl);
      composite.encodeSerializableElement(desc, 3, (SerializationStrategy) lazySerializers[3].getValue(), action.widgetIds);
      composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, action.featureId);
      composite.encodeNullableSerializableElement(desc, 5, TaggingDataDtoSerializer.INSTANCE, action.taggingData);
      composite.endStructure(desc);
   }
}
