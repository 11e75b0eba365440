/*
 * kotlinx.serialization serializer for SellerProfileCardButtonDto with two elements: a nullable
 * icon and an onTap action. Encoding writes both elements in index order. Decoding takes elements
 * in whatever order the decoder reports, records each one seen in a bit mask and passes that mask
 * to the DTO constructor. The onTap serializer is taken from slot 1 of the DTO's lazy serializer
 * array.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileCardButtonDtoSerializer implements GeneratedKSerializer {
   public static final SellerProfileCardButtonDtoSerializer INSTANCE = new SellerProfileCardButtonDtoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = SellerProfileCardButtonDto.lazySerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), (KSerializer)lazySerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(desc);
      Lazy[] lazySerializers = SellerProfileCardButtonDto.lazySerializers;
      boolean reading = true;
      // Bit mask of the elements that were read
      int seenMask = 0;
      ImageDto icon = null;
      NavigationAction onTap = null;

      while(reading) {
         // -1 ends the loop; any index other than 0 or 1 is handed to throwUnknownField.
         int index = elementDecoder.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ThrowHelper.throwUnknownField(index);
                  return null;
               }

               // The current onTap is passed as the previous value, so a repeated element is
               // decoded with the earlier one available.
               onTap = (NavigationAction)elementDecoder.decodeSerializableElement(desc, 1, (DeserializationStrategy)lazySerializers[1].getValue(), onTap);
               // onTap sets bit 2 and icon bit 1: reading both gives mask 3, icon alone gives 1.
               seenMask |= 2;
            } else {
               icon = (ImageDto)elementDecoder.decodeNullableSerializableElement(desc, 0, ImageDtoSerializer.INSTANCE, icon);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      elementDecoder.endStructure(desc);
      // Elements never read stay null, and their bits stay clear in the mask handed to the
      // constructor.
      return new SellerProfileCardButtonDto(seenMask, icon, onTap);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      SellerProfileCardButtonDto value = (SellerProfileCardButtonDto)o;
      SerialDescriptor desc = descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(desc);
      Lazy[] lazySerializers = SellerProfileCardButtonDto.lazySerializers;
      elementEncoder.encodeNullableSerializableElement(desc, 0, ImageDtoSerializer.INSTANCE, value.icon);
      elementEncoder.encodeSerializableElement(desc, 1, (SerializationStrategy)lazySerializers[1].getValue(), value.onTap);
      elementEncoder.endStructure(desc);
   }

   static {
      // Serial name, element names and element count set here must agree with the indexes 0 and 1
      // used in encode and decode.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.SellerProfileCardButtonDto", INSTANCE, 2);
      // Both elements are added as not optional.
      serialDescriptor.addElement("icon", false);
      serialDescriptor.addElement("onTap", false);
      descriptor = serialDescriptor;
   }
}
