/*
 * Encodes and decodes ConversationSyncResponseDto with kotlinx.serialization. A static descriptor
 * fixes seven element indices in this order: items, limit, oldest_message_ts, oldest_message_id,
 * last_sync_ts, active_integrations, messages. childSerializers, deserialize and serialize all
 * rely on those indices. Ints and strings go through the shared IntFieldSerializer and
 * StringFieldSerializer, while elements 2, 5 and 6 use the DTO's lazy childSerializers array.
 * Decoding records which elements arrived in a bitmask that is handed to the DTO constructor
 * together with the values.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationSyncResponseDtoSerializer implements GeneratedSerializer {
   public static final ConversationSyncResponseDtoSerializer INSTANCE = new ConversationSyncResponseDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is already set at this point because its initializer comes first in the class.
      // Each addElement passes false, marking the element as not optional, and the order of the
      // calls defines indices 0 to 6.
      PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.ConversationSyncResponseDto",
              INSTANCE, 7);
      descriptor1.addElement("items", false);
      descriptor1.addElement("limit", false);
      descriptor1.addElement("oldest_message_ts", false);
      descriptor1.addElement("oldest_message_id", false);
      descriptor1.addElement("last_sync_ts", false);
      descriptor1.addElement("active_integrations", false);
      descriptor1.addElement("messages", false);
      descriptor = descriptor1;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only indices 2, 5 and 6 come from the lazy array; getValue resolves each lazy serializer
      // on first use.
      Lazy[] serializers = ConversationSyncResponseDto.childSerializers;
      Object[] result = new KSerializer[7];
      IntFieldSerializer intSerializer = IntFieldSerializer.INSTANCE;
      result[0] = intSerializer;
      result[1] = intSerializer;
      result[2] = serializers[2].getValue();
      StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
      result[3] = stringSerializer;
      result[4] = stringSerializer;
      result[5] = serializers[5].getValue();
      result[6] = serializers[6].getValue();
      return (KSerializer[]) result;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ConversationSyncResponseDtoSerializer.descriptor;
      ElementDecoder dec = decoder.beginStructure(descriptor);
      Lazy[] serializers = ConversationSyncResponseDto.childSerializers;
      // Bit n of seen1 is set when element n is decoded. For example, input holding only items and
      // messages gives 1 | 64 = 65. Absent elements keep 0 for the ints and null for the rest.
      boolean done = false;
      int seen1 = 0;
      int items = 0;
      int limit = 0;
      ZonedDateTime oldestMessageTs = null;
      String oldestMessageId = null;
      String lastSyncTs = null;
      Map activeIntegrations = null;
      List messages = null;

      while (!done) {
         // decodeElementIndex returns -1 at the end of the structure, which is the only way out of
         // the loop besides an unknown index.
         int decode = dec.decodeElementIndex(descriptor);
         switch (decode) {
            case -1:
               done = true;
               break;
            case 0:
               items = dec.decodeIntElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               limit = dec.decodeIntElement(descriptor, 1);
               seen1 |= 2;
               break;
            case 2:
               // The value decoded so far for this element is passed in as the previous value.
               oldestMessageTs = (ZonedDateTime) dec.decodeSerializableElement(descriptor, 2,
                       (DeserializationStrategy) serializers[2].getValue(), oldestMessageTs);
               seen1 |= 4;
               break;
            case 3:
               oldestMessageId = dec.decodeStringElement(descriptor, 3);
               seen1 |= 8;
               break;
            case 4:
               lastSyncTs = dec.decodeStringElement(descriptor, 4);
               seen1 |= 16;
               break;
            case 5:
               activeIntegrations = (Map) dec.decodeSerializableElement(descriptor, 5,
                       (DeserializationStrategy) serializers[5].getValue(), activeIntegrations);
               seen1 |= 32;
               break;
            case 6:
               messages = (List) dec.decodeSerializableElement(descriptor, 6,
                       (DeserializationStrategy) serializers[6].getValue(), messages);
               seen1 |= 64;
               break;
            // Any index outside 0 to 6 goes to ErrorThrowers.unknownField, and the method returns
            // null right after.
            default:
               ErrorThrowers.unknownField(decode);
               return null;
         }
      }

      // endStructure runs only after the -1 index, so the structure is closed once the input for
      // it is used up.
      dec.endStructure(descriptor);
      return new ConversationSyncResponseDto(seen1, items, limit, oldestMessageTs, oldestMessageId, lastSyncTs, activeIntegrations, messages);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ConversationSyncResponseDto dto = (ConversationSyncResponseDto) value;
      SerialDescriptor descriptor = ConversationSyncResponseDtoSerializer.descriptor;
      // Encoding writes all seven elements in index order with no presence checks, including null
      // object fields.
      ElementEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = ConversationSyncResponseDto.childSerializers;
      output.encodeIntElement(0, dto.items, descriptor);
      output.encodeIntElement(1, dto.limit, descriptor);
      output.encodeSerializableElement(descriptor, 2, (ElementSerializer) serializers[2].getValue(), dto.oldestMessageTs);
      output.encodeStringElement(descriptor, 3, dto.oldestMessageId);
      output.encodeStringElement(descriptor, 4, dto.lastSyncTs);
      output.encodeSerializableElement(descriptor, 5, (ElementSerializer) serializers[5].getValue(), dto.activeIntegrations);
      output.encodeSerializableElement(descriptor, 6, (ElementSerializer) serializers[6].getValue(), dto.messages);
      output.endStructure(descriptor);
   }
}
