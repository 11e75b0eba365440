/*
 * Serializes NativeAdvertisementImpressionTrackingDto as a structure with one required string
 * element, the impression tracking URL. serialize writes that element; deserialize reads until the
 * decoder signals the end and passes a one-bit presence mask with the value to the DTO
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NativeAdvertisementImpressionTrackingDtoSerializer implements GeneratedKSerializer {
   public static final NativeAdvertisementImpressionTrackingDtoSerializer INSTANCE = new NativeAdvertisementImpressionTrackingDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.NativeAdvertisementImpressionTrackingDto", INSTANCE, 1);
      // The single element gets index 0, the only index the decoder accepts.
      generated.addElement("impTrackingUrl", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      ElementDecoder composite = decoder.beginStructure(desc);
      boolean run = true;
      // Stays 0 when the input has no impTrackingUrl, and the constructor then receives it
      // together with a null URL.
      int bitMask0 = 0;
      String impTrackingUrl = null;

      while(run) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 and -1 goes to throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
            } else {
               impTrackingUrl = composite.decodeStringElement(desc, 0);
               // Plain assignment is enough because there is only one bit; reading the field twice
               // keeps the last value.
               bitMask0 = 1;
            }
         } else {
            run = false;
         }
      }

      composite.endStructure(desc);
      return new NativeAdvertisementImpressionTrackingDto(bitMask0, impTrackingUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      NativeAdvertisementImpressionTrackingDto tracking = (NativeAdvertisementImpressionTrackingDto)value;
      SerialDescriptor desc = getDescriptor();
      ElementEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, tracking.impTrackingUrl);
      composite.endStructure(desc);
   }
}
