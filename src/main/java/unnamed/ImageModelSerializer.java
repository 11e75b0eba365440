/*
 * kotlinx.serialization serializer for ImageModel with three nullable elements: url, altText and
 * localImage. Decoding gathers elements in any order, tracks which ones appeared in a bit mask,
 * and passes both to the ImageModel constructor. Encoding hands the element writes to
 * ImageModel.write$Self$models_new and then closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageModelSerializer implements GeneratedKSerializer {
   public static final ImageModelSerializer INSTANCE = new ImageModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name is the fully qualified model name, and the count of 3 matches the
      // addElement calls that follow.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.widget.ImageModel", INSTANCE, 3);
      serialDescriptor.addElement("url", false);
      serialDescriptor.addElement("altText", false);
      serialDescriptor.addElement("localImage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      PlainStringSerializer stringSerializer = PlainStringSerializer.INSTANCE;
      // All three children are nullable, in the same order as the descriptor, matching the
      // nullable decode calls in deserialize.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LocalImageModelSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ImageModelSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.c(descriptor);
      boolean readMore = true;
      // Bits are 1 for url, 2 for altText and 4 for localImage. For example, input holding url and
      // localImage gives 1 | 4 = 5.
      int mask = 0;
      String url = null;
      String altText = null;
      LocalImageModel localImage = null;

      while(readMore) {
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            readMore = false;
            break;
         case 0:
            url = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 0, PlainStringSerializer.INSTANCE, url);
            mask |= 1;
            break;
         case 1:
            altText = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 1, PlainStringSerializer.INSTANCE, altText);
            mask |= 2;
            break;
         case 2:
            localImage = (LocalImageModel)elementDecoder.decodeNullableSerializableElement(descriptor, 2, LocalImageModelSerializer.INSTANCE, localImage);
            mask |= 4;
            break;
         default:
            // An index outside 0 to 2 is reported through ThrowHelper; the null return only runs
            // if that call returns.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      elementDecoder.endStructure(descriptor);
      return new ImageModel(mask, url, altText, localImage, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      ImageModel value = (ImageModel)o;
      SerialDescriptor descriptor = ImageModelSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.c(descriptor);
      // The ImageModel write function chooses which elements to emit; endStructure must follow it
      // to close the object.
      ImageModel.write$Self$models_new(value, elementEncoder, descriptor);
      elementEncoder.endStructure(descriptor);
   }
}
