/*
 * A kotlinx.serialization serializer for a response with a single element, images, described under
 * the serial name given in its descriptor. deserialize reads elements until the decoder signals
 * the end and records in a bit mask whether images was seen. It then passes that mask and the list
 * to the TempDocumentUploadResponse constructor. serialize always writes the images element. Every
 * method takes the list serializer from the first lazy delegate of TempDocumentUploadResponse, so
 * reading and writing use the same format.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TempDocumentUploadResponseDtoSerializer implements GeneratedKSerializer {
   public static final TempDocumentUploadResponseDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TempDocumentUploadResponseDtoSerializer instance = new TempDocumentUploadResponseDtoSerializer();
      INSTANCE = instance;
      // The descriptor has exactly one element, and false marks images as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.TempDocumentUploadResponseDto", instance, 1);
      generatedDescriptor.addElement("images", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)TempDocumentUploadResponse.lazyDelegates[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      Lazy[] serializers = TempDocumentUploadResponse.lazyDelegates;
      int index = 0;
      List images = null;
      int seenFields = 0;

      boolean decoding;
      for(decoding = true; decoding; ) {
         // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE.
         index = elementDecoder.decodeElementIndex(descriptor);
         if (index == -1) {
            decoding = false;
         } else {
            if (index != 0) {
               // Any index other than 0 is an unknown field. The return after it is reached only
               // if the helper returns normally.
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            // The earlier images value is passed as the old value, so a repeated key is handed to
            // the decoder along with what was already read.
            images = (List)elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), images);
            // Bit 0 records that images was read. The mask stays 0 when the input has no images
            // key.
            seenFields |= 1;
         }
      }

      elementDecoder.endStructure(descriptor);
      // endStructure runs before the result is built, so the decoder has finished with the object
      // by then.
      return new TempDocumentUploadResponse(seenFields, images);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TempDocumentUploadResponse response = (TempDocumentUploadResponse)value;
      SerialDescriptor descriptor = getDescriptor();
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      // images is written unconditionally, since it is the only element and is not optional.
      elementEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy)TempDocumentUploadResponse.lazyDelegates[0].getValue(), response.images);
      elementEncoder.endStructure(descriptor);
   }
}
