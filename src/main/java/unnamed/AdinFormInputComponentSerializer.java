/*
 * Converts an AdInsertionFormInputComponentDto to and from a two-element structure: a required
 * string "adinComponentType" at index 0 and a nullable FormElement "content" at index 1. Every
 * method uses the one descriptor built in the static block, so element indices in the descriptor,
 * childSerializers, deserialize and serialize must stay in the same order. The content serializer
 * is not held here; it is read lazily from index 1 of the DTO's serializers array. Deserialization
 * records which elements it read in a bit mask and passes that to the DTO constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinFormInputComponentSerializer implements GeneratedKSerializer {
   public static final AdinFormInputComponentSerializer INSTANCE = new AdinFormInputComponentSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The final argument declares two elements, and the addElement calls below give their
      // indices 0 and 1 in call order; false marks each as not optional.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("AdinFormInputComponent", INSTANCE, 2);
      serialDesc.addElement("adinComponentType", false);
      serialDesc.addElement("content", false);
      serialDesc.l(new ArrayAnnotationsFactory(1));
      descriptor = serialDesc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The returned array is ordered by element index: the string serializer for index 0, then
      // the content serializer made nullable for index 1.
      KSerializer serializer = BuiltinSerializersKt.getNullable((KSerializer) AdInsertionFormInputComponentDto.serializers[1].getValue());
      return new KSerializer[]{StringSerializer.INSTANCE, serializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AdinFormInputComponentSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = AdInsertionFormInputComponentDto.serializers;
      int reading = 1;
      int seenMask = 0;
      String adinComponentType = null;
      FormElement content = null;
      // Element indices arrive in the order the decoder chooses, and the loop ends when
      // decodeElementIndex returns -1.
      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // The previous content value is passed so a repeated element is decoded with the
                  // earlier value available.
                  content = (FormElement) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), content);
                  // Index 0 sets bit 1 and index 1 sets bit 2, so an input holding both elements
                  // ends with a mask of 3.
                  seenMask |= 2;
                  continue;
               }
               // Any index other than -1, 0 or 1 goes to throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
            }
            adinComponentType = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }
         reading = 0;
      }
      composite.endStructure(descriptor);
      // The constructor receives the mask with the values, which tells it which elements were
      // actually read.
      return new AdInsertionFormInputComponentDto(seenMask, adinComponentType, content);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      AdInsertionFormInputComponentDto value = (AdInsertionFormInputComponentDto) o;
      SerialDescriptor descriptor = AdinFormInputComponentSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = AdInsertionFormInputComponentDto.serializers;
      // Elements are written in index order; content may be null because its element is nullable.
      composite.encodeStringElement(descriptor, 0, value.adinComponentType);
      composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), value.content);
      composite.endStructure(descriptor);
   }
}
