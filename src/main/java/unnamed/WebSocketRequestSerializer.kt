/*
 * Chooses the deserializer for an incoming chat web-socket request by reading the "req_type" field
 * of the JSON object and matching it against the WebSocketRequestType constants. Each of the 16
 * recognised constants maps to the generated serializer of one request class. Any other value, or
 * a missing field, ends in an exception.
 */
package unnamed

import at.syrodor.chat.base.backend.dto.websocketrequest.WebSocketRequestType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

public object WebSocketRequestSerializer : PolymorphicSerializerBase(ApiResponseBase::class) {
   /**
    * The element must be a JSON object, and req_type, when present, must be a JSON primitive, or
    * the jsonObject and jsonPrimitive accessors throw. Matching compares the primitive's content
    * exactly, case included, with each constant's toString().
    */
   @OptIn(InternalSerializationApi::class)
   public override fun deserialize(element: JsonElement): DeserializationStrategy<*> {
      val typeElement: JsonElement? = element.jsonObject.get("req_type")
      // A missing field leaves type null. Since an enum constant's toString() is never null, every
      // comparison then fails and the throw below is reached.
      val type: String? = if (typeElement != null) typeElement.jsonPrimitive.content else null
      val strategy: DeserializationStrategy<*>
      if (type == WebSocketRequestType.SYNC_INBOX.toString()) {
         strategy = SyncInboxRequest::class.serializer()
      } else if (type == WebSocketRequestType.SYNC_INBOX_WITH_DELTA.toString()) {
         strategy = SyncInboxWithDeltaRequest::class.serializer()
      } else if (type == WebSocketRequestType.CONVERSATION_SYNC.toString()) {
         strategy = ConversationSyncRequest::class.serializer()
      } else if (type == WebSocketRequestType.CONVERSATION_SYNC_WITH_DELTA.toString()) {
         strategy = ConversationSyncWithDeltaRequest::class.serializer()
      } else if (type == WebSocketRequestType.PAUSE.toString()) {
         strategy = PauseRequest::class.serializer()
      } else if (type == WebSocketRequestType.UNPAUSE.toString()) {
         strategy = UnpauseRequest::class.serializer()
      } else if (type == WebSocketRequestType.SEND_MESSAGE.toString()) {
         strategy = SendMessageRequest::class.serializer()
      } else if (type == WebSocketRequestType.DELETE_CONVERSATIONS.toString()) {
         strategy = DeleteConversationsRequest::class.serializer()
      } else if (type == WebSocketRequestType.CREATE_CONVERSATION.toString()) {
         strategy = CreateConversationRequest::class.serializer()
      } else if (type == WebSocketRequestType.UNREAD_COUNTER.toString()) {
         strategy = UnreadCounterRequest::class.serializer()
      } else if (type == WebSocketRequestType.MARK_CONVERSATION_AS_READ.toString()) {
         strategy = MarkConversationAsReadRequest::class.serializer()
      } else if (type == WebSocketRequestType.MARK_MESSAGE_AS_READ.toString()) {
         strategy = MarkMessageAsReadRequest::class.serializer()
      } else if (type == WebSocketRequestType.GET_CONVERSATION.toString()) {
         strategy = GetConversationRequest::class.serializer()
      } else if (type == WebSocketRequestType.BLOCK_USER.toString()) {
         strategy = BlockUserRequest::class.serializer()
      } else if (type == WebSocketRequestType.UNBLOCK_USER.toString()) {
         strategy = UnblockUserRequest::class.serializer()
      } else {
         // MARK_CONVERSATION_AS_UNREAD is the last accepted value, so its test is inverted to
         // throw for unknown types before its serializer is chosen.
         if (type != WebSocketRequestType.MARK_CONVERSATION_AS_UNREAD.toString()) {
            throw Exception("Unknown Module: key 'type' not found or does not matches any module type")
         }

         strategy = MarkConversationAsUnreadRequest::class.serializer()
      }

      return strategy
   }
}
