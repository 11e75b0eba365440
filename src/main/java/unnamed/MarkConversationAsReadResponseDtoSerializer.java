/*
 * Serializes MarkConversationAsReadResponseDto as a structure with no elements. serialize writes
 * an empty structure, and deserialize accepts only one that closes at once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkConversationAsReadResponseDtoSerializer implements GeneratedKSerializer {
   public static final MarkConversationAsReadResponseDtoSerializer INSTANCE = new MarkConversationAsReadResponseDtoSerializer();
   /**
    * The element count of 0 means the descriptor lists no fields.
    */
   private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.MarkConversationAsReadResponseDto", MarkConversationAsReadResponseDtoSerializer.INSTANCE, 0);

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[0];
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MarkConversationAsReadResponseDtoSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      // The first index read must be -1, the end marker; any element index goes to
      // ThrowHelper.throwUnknownField, and null is returned without endStructure.
      int index = elementDecoder.decodeElementIndex(descriptor);
      if(index == -1) {
         elementDecoder.endStructure(descriptor);
         // Each successful decode builds a fresh instance, since there are no fields to fill.
         return new MarkConversationAsReadResponseDto();
      }

      ThrowHelper.throwUnknownField(index);
      return null;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ((MarkConversationAsReadResponseDto)value).getClass();
      // The getClass() call above throws NullPointerException on null before the structure begins.
      SerialDescriptor descriptor = MarkConversationAsReadResponseDtoSerializer.descriptor;
      // beginStructure followed directly by endStructure encodes the object as empty.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }
}
