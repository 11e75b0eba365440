/*
 * kotlinx.serialization serializer for a "switch" form field with title, prefilledValue and
 * fieldId, read into and written from FormElementF. The static descriptor fixes element order 0,
 * 1, 2, and childSerializers, deserialize and serialize all follow that order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SwitchFieldSerializer implements ap5 {
   public static final SwitchFieldSerializer INSTANCE = new SwitchFieldSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("switch", INSTANCE, 3);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("prefilledValue", false);
      generatedDescriptor.addElement("fieldId", false);
      generatedDescriptor.l(new DiscriminatorAnnotation("type", 1));
      descriptor = (SerialDescriptor)generatedDescriptor;
   }


   public KSerializer[] childSerializers() {
      // Entry order must match the element indices; the middle one is wrapped nullable because
      // prefilledValue may be null.
      return new KSerializer[]{nuc.a, BuiltinSerializersKt.getNullable(uc1.a), nuc.a};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SwitchFieldSerializer.descriptor;
      ElementDecoder composite = decoder.c(descriptor);
      boolean decoding = true;
      // Records which elements were read: bit 0 title, bit 1 prefilledValue, bit 2 fieldId; input
      // with only title and fieldId leaves 0b101, which goes to the FormElementF constructor.
      int seenMask = 0;
      String title = null;
      Boolean prefilledValue = null;
      String fieldId = null;

      // Elements may arrive in any order, and the loop ends only when the decoder reports -1.
      while(decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               title = composite.decodeStringElement(descriptor, 0);
               seenMask |= 0b001;
               break;
            case 1:
               prefilledValue = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, uc1.a, prefilledValue);
               seenMask |= 0b010;
               break;
            case 2:
               fieldId = composite.decodeStringElement(descriptor, 2);
               seenMask |= 0b100;
               break;
            default:
               // An index outside 0..2 goes to throwUnknownField; the null return after it is
               // reached only if that call returns.
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }

      // endStructure runs after the loop, so the composite decoder is closed before the object is
      // built.
      composite.endStructure(descriptor);
      return new FormElementF(seenMask, title, prefilledValue, fieldId);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      final FormElementF value1 = (FormElementF)value;
      SerialDescriptor descriptor = SwitchFieldSerializer.descriptor;
      ElementEncoder composite = encoder.c(descriptor);
      composite.encodeStringElement(descriptor, 0, value1.title);
      composite.encodeNullableSerializableElement(descriptor, 1, uc1.a, value1.prefilledValue);
      composite.encodeStringElement(descriptor, 2, value1.fieldId);
      composite.endStructure(descriptor);
   }
}
