/*
 * kotlinx.serialization serializer for UpdateIntegrationEventDto with four elements: a required
 * conversation id and name, a nullable completed Boolean and a nullable actions list. Decoding
 * collects elements in any order the decoder reports and marks each one with a bit in a mask
 * passed to the DTO constructor. Encoding writes all four in index order. The actions serializer
 * comes from slot 3 of the DTO's lazy serializer array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateIntegrationEventDtoSerializer implements GeneratedKSerializer {
   public static final UpdateIntegrationEventDtoSerializer INSTANCE = new UpdateIntegrationEventDtoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = UpdateIntegrationEventDto.lazySerializers;
      // Both nullable wrappers are built first and then placed by index; the chained assignment
      // below puts the plain string serializer in slots 0 and 1.
      KSerializer completedSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.instance);
      KSerializer actionsSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue());
      KSerializer[] serializers = new KSerializer[4];
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      serializers[2] = completedSerializer;
      serializers[3] = actionsSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(desc);
      Lazy[] lazySerializers = UpdateIntegrationEventDto.lazySerializers;
      boolean reading = true;
      // Bit mask of the elements that were read
      int seenMask = 0;
      String conversationId = null;
      String name = null;
      Boolean completed = null;
      List actions = null;

      while(reading) {
         // The loop runs until -1, and each known index overwrites its variable, so a repeated
         // element keeps the last value read.
         int index = elementDecoder.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                     }

                     // The list is decoded with the lazily created serializer, with the list read
                     // so far passed as the previous value.
                     actions = (List)elementDecoder.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)lazySerializers[3].getValue(), actions);
                     // Bits are conversation id 1, name 2, completed 4 and actions 8; reading all
                     // four gives 15, and a payload without completed gives 11.
                     seenMask |= 8;
                  } else {
                     completed = (Boolean)elementDecoder.decodeNullableSerializableElement(desc, 2, BooleanSerializer.instance, completed);
                     seenMask |= 4;
                  }
               } else {
                  name = elementDecoder.decodeStringElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               conversationId = elementDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      elementDecoder.endStructure(desc);
      // Constructor order is mask, conversationId, name, completed, actions, matching the element
      // indexes.
      return new UpdateIntegrationEventDto(seenMask, conversationId, name, completed, actions);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      UpdateIntegrationEventDto value = (UpdateIntegrationEventDto)o;
      SerialDescriptor desc = descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(desc);
      Lazy[] lazySerializers = UpdateIntegrationEventDto.lazySerializers;
      elementEncoder.encodeStringElement(desc, 0, value.conversationId);
      elementEncoder.encodeStringElement(desc, 1, value.name);
      // completed and actions take the nullable path because either may be null on the DTO, while
      // the two strings use encodeStringElement.
      elementEncoder.encodeNullableSerializableElement(desc, 2, BooleanSerializer.instance, value.completed);
      elementEncoder.encodeNullableSerializableElement(desc, 3, (SerializationStrategy)lazySerializers[3].getValue(), value.actions);
      elementEncoder.endStructure(desc);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.UpdateIntegrationEventDto", INSTANCE, 4);
      // Element names, not property names, are what the format sees: index 0 is conversation_id
      // while the DTO field is conversationId.
      serialDescriptor.addElement("conversation_id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("completed", false);
      serialDescriptor.addElement("actions", false);
      descriptor = serialDescriptor;
   }
}
