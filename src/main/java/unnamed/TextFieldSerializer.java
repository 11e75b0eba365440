/*
 * kotlinx.serialization serializer for TextFieldDto under the serial name "textfield". It defines
 * six elements at fixed indices 0 to 5: title, prefilledValue, fieldId, placeholder, keyboard and
 * validationRules. childSerializers, deserialize and serialize all use the same indices, so they
 * must change together. title and fieldId are non-null strings, the middle three strings are
 * nullable, and validationRules uses the serializer stored lazily at
 * TextFieldDto.childSerializers[5].
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TextFieldSerializer implements GeneratedSerializer {
   public static final TextFieldSerializer instance;
   private static final SerialDescriptor descriptor;

   static {
      // The single instance and its descriptor are built once in the static initializer and shared
      // by all callers.
      TextFieldSerializer serializer = new TextFieldSerializer();
      instance = serializer;
      // The element count 6 must match the number of addElement calls that follow.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("textfield", (GeneratedSerializer)serializer, 6);
      // The false argument marks each element as not optional.
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("prefilledValue", false);
      generatedDescriptor.addElement("fieldId", false);
      generatedDescriptor.addElement("placeholder", false);
      generatedDescriptor.addElement("keyboard", false);
      generatedDescriptor.addElement("validationRules", false);
      // The DiscriminatorAnnotation with "type" is attached to the class descriptor; the format
      // reads it from there.
      DiscriminatorAnnotation discriminator = new DiscriminatorAnnotation("type", 1);
      generatedDescriptor.pushClassAnnotation(discriminator);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = TextFieldDto.childSerializers;
      // Entries must follow element index order: the nullable wrappers sit at indices 1, 3 and 4,
      // and the list serializer sits at 5.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[5].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TextFieldSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TextFieldDto.childSerializers;
      boolean decoding = true;
      // Bit i is set when element i is decoded; all six fields give 63, and only title and fieldId
      // give 5.
      int seenFields = 0;
      String title = null;
      String prefilledValue = null;
      String fieldId = null;
      String placeholder = null;
      String keyboard = null;
      List validationRules = null;

      while(decoding) {
         // decodeElementIndex returns -1 when the structure has no more elements, which ends the
         // loop.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            title = compositeDecoder.decodeStringElement(descriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            // The current value is passed as the old value, so a repeated element replaces it.
            prefilledValue = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, prefilledValue);
            seenFields |= 2;
            break;
         case 2:
            fieldId = compositeDecoder.decodeStringElement(descriptor, 2);
            seenFields |= 4;
            break;
         case 3:
            placeholder = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, placeholder);
            seenFields |= 8;
            break;
         case 4:
            keyboard = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, keyboard);
            seenFields |= 16;
            break;
         case 5:
            validationRules = (List)compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), validationRules);
            seenFields |= 32;
            break;
         default:
            // Any index other than -1 or 0 to 5 goes to ThrowHelper.throwUnknownField.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // endStructure is called only after the loop has read every element.
      compositeDecoder.endStructure(descriptor);
      // The bitmask of seen fields is passed to the constructor along with the values; fields
      // never seen are still null.
      return new TextFieldDto(seenFields, title, prefilledValue, fieldId, placeholder, keyboard, validationRules);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TextFieldDto textField = (TextFieldDto)value;
      SerialDescriptor descriptor = TextFieldSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = TextFieldDto.childSerializers;
      // All six elements are always written in index order; null values go through the nullable
      // element encoders.
      compositeEncoder.encodeStringElement(descriptor, 0, textField.title);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, textField.prefilledValue);
      compositeEncoder.encodeStringElement(descriptor, 2, textField.fieldId);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, textField.placeholder);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, textField.keyboard);
      // validationRules uses the same lazily resolved serializer as in deserialize.
      compositeEncoder.encodeSerializableElement(descriptor, 5, (SerializationStrategy)childSerializers[5].getValue(), textField.validationRules);
      compositeEncoder.endStructure(descriptor);
   }
}
