/*
 * Maps an integer id to a value built on demand: fixed zip-unpack error messages,
 * kotlinx.serialization serializers for the sealed websocket event, request and response
 * hierarchies and for several enums and collections, a grayscale color filter, or Unit. The class
 * implements the no-argument function type, so an instance can be passed wherever a () -> Any
 * factory is expected, with its id fixed at construction. Nothing checks the id. Any id not listed
 * in the when, including negatives, falls through to the WidgetDtoType serializer instead of
 * raising an error.
 */
package unnamed

import android.graphics.ColorMatrixColorFilter
import at.syrodor.chat.base.backend.dto.websocketrequest.WebSocketRequestType
import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor
import com.braze.ui.support.WebViewUtilsKt
import kotlinx.serialization.KSerializer

/**
 * The id picks exactly one branch of invoke and never changes after construction. JvmField exposes
 * it to Java as a plain field rather than through a getter.
 */
class DescriptorFactory(@JvmField val id: Int) : () -> Any {

    /**
     * The declared return type is Any, so each caller has to cast the result to the type that
     * belongs to its id. A mismatched id only shows up as a failed cast at the caller, not here.
     */
    override fun invoke(): Any {
        return when (id) {
            // Ids 0 to 3 return message strings rather than serializers; their wording ties them
            // to unpacking a zip file.
            0 -> "Remote zip url is empty. No local URL will be created."
            1 -> "Zip file contains too many entries."
            2 -> "Error during the zip unpack."
            3 -> "Unpack directory is blank. Zip file not unpacked."
            // The sealed serializer for WebSocketEventDto takes the serial name, the base class,
            // an array of nine subclasses and an array of nine serializers. The two arrays are
            // listed in the same order, so the nth class lines up with the nth serializer. Keep
            // both arrays the same length and order when a subtype is added or removed. The last
            // array attaches a single AnnotationImpl instance to the descriptor.
            4 -> SealedSerializer(
                "at.syrodor.chat.base.backend.dto.event.WebSocketEventDto",
                WebSocketEventDto::class,
                arrayOf(
                    WebSocketEventDtoBlockUserDto::class,
                    WebSocketEventDtoCreateConversationDto::class,
                    WebSocketEventDtoCreateMessageDto::class,
                    WebSocketEventDtoDeleteConversationsDto::class,
                    WebSocketEventDtoMarkInboxAsReadDto::class,
                    WebSocketEventDtoMarkMessageAsReadDto::class,
                    WebSocketEventDtoPresenceUpdateDto::class,
                    WebSocketEventDtoUnblockUserDto::class,
                    WebSocketEventDtoUpdateIntegrationDto::class
                ),
                arrayOf<KSerializer<*>>(
                    WebSocketEventDtoBlockUserDto.serializer(),
                    WebSocketEventDtoCreateConversationDto.serializer(),
                    WebSocketEventDtoCreateMessageDto.serializer(),
                    WebSocketEventDtoDeleteConversationsDto.serializer(),
                    WebSocketEventDtoMarkInboxAsReadDto.serializer(),
                    WebSocketEventDtoMarkMessageAsReadDto.serializer(),
                    WebSocketEventDtoPresenceUpdateDto.serializer(),
                    WebSocketEventDtoUnblockUserDto.serializer(),
                    WebSocketEventDtoUpdateIntegrationDto.serializer()
                ),
                arrayOf<Annotation>(AnnotationImpl(17))
            )
            // Nine ids share this branch. Each call constructs a new ZonedDateTimeSerializer, so
            // two calls with the same id do not return the same instance.
            5, 6, 7, 8, 9, 10, 11, 12, 13 -> ZonedDateTimeSerializer()
            // Request hierarchy with sixteen subclasses, paired position by position with sixteen
            // serializers, as in the event branch. Unlike the response branches, it attaches one
            // AnnotationImpl instance.
            14 -> SealedSerializer(
                "at.syrodor.chat.base.backend.dto.websocketrequest.WebSocketRequestDto",
                WebSocketRequestDto::class,
                arrayOf(
                    WebSocketRequestDtoBlockUserDto::class,
                    WebSocketRequestDtoConversationSyncDto::class,
                    WebSocketRequestDtoConversationSyncWithDeltaDto::class,
                    WebSocketRequestDtoCreateConversationDto::class,
                    WebSocketRequestDtoDeleteConversationsDto::class,
                    WebSocketRequestDtoGetConversationsByTimestampDto::class,
                    WebSocketRequestDtoMarkConversationAsReadDto::class,
                    WebSocketRequestDtoMarkConversationAsUnreadDto::class,
                    WebSocketRequestDtoMarkMessageAsReadDto::class,
                    WebSocketRequestDtoPauseDto::class,
                    WebSocketRequestDtoSendMessageDto::class,
                    WebSocketRequestDtoSyncByTimestampDto::class,
                    WebSocketRequestDtoTypingDto::class,
                    WebSocketRequestDtoUnpauseDto::class,
                    WebSocketRequestDtoUnblockUserDto::class,
                    WebSocketRequestDtoUnreadCounterDto::class
                ),
                arrayOf<KSerializer<*>>(
                    WebSocketRequestDtoBlockUserDto.serializer(),
                    WebSocketRequestDtoConversationSyncDto.serializer(),
                    WebSocketRequestDtoConversationSyncWithDeltaDto.serializer(),
                    WebSocketRequestDtoCreateConversationDto.serializer(),
                    WebSocketRequestDtoDeleteConversationsDto.serializer(),
                    WebSocketRequestDtoGetConversationsByTimestampDto.serializer(),
                    WebSocketRequestDtoMarkConversationAsReadDto.serializer(),
                    WebSocketRequestDtoMarkConversationAsUnreadDto.serializer(),
                    WebSocketRequestDtoMarkMessageAsReadDto.serializer(),
                    WebSocketRequestDtoPauseDto.serializer(),
                    WebSocketRequestDtoSendMessageDto.serializer(),
                    WebSocketRequestDtoSyncByTimestampDto.serializer(),
                    WebSocketRequestDtoTypingDto.serializer(),
                    WebSocketRequestDtoUnpauseDto.serializer(),
                    WebSocketRequestDtoUnblockUserDto.serializer(),
                    WebSocketRequestDtoUnreadCounterDto.serializer()
                ),
                arrayOf<Annotation>(AnnotationImpl(18))
            )
            // Enum serializer for WebSocketRequestType. The sixteen wire names are matched by
            // position to the order of values(), so reordering either the enum constants or this
            // name list changes which name each constant is written as. The sixteen null slots
            // mean no constant carries its own annotations.
            15 -> EnumSerializers.createAnnotated(
                "at.syrodor.chat.base.backend.dto.websocketrequest.WebSocketRequestType",
                WebSocketRequestType.values(),
                arrayOf(
                    "get_conversations_by_timestamp", "get_conversations_delta", "get_messages_by_timestamp",
                    "get_messages_delta", "pause", "unpause", "send_message", "delete_conversations",
                    "create_conversation", "mark_conversation_as_read", "mark_message_as_read", "get_conversation",
                    "unread_counter", "block_user", "unblock_user", "mark_conversation_as_unread"
                ),
                arrayOfNulls<Array<Annotation>>(16)
            )
            // Response hierarchy with eighteen subclasses, including the Ack and ErrorResponse
            // variants, and no class annotations.
            16 -> SealedSerializer(
                "at.syrodor.chat.base.backend.dto.websocketresponse.WebSocketResponseDto",
                WebSocketResponseDto::class,
                arrayOf(
                    WebSocketResponseDtoAckDto::class,
                    WebSocketResponseDtoErrorResponseDto::class,
                    WebSocketResponseDtoBlockUserDto::class,
                    WebSocketResponseDtoCreateConversationDto::class,
                    WebSocketResponseDtoDeleteConversationsDto::class,
                    WebSocketResponseDtoGetConversationDto::class,
                    WebSocketResponseDtoGetConversationsByTimestampDto::class,
                    WebSocketResponseDtoGetConversationsDeltaDto::class,
                    WebSocketResponseDtoGetMessagesByTimestampDto::class,
                    WebSocketResponseDtoGetMessagesDeltaDto::class,
                    WebSocketResponseDtoMarkConversationAsReadDto::class,
                    WebSocketResponseDtoMarkConversationAsUnreadDto::class,
                    WebSocketResponseDtoMarkMessageAsReadDto::class,
                    WebSocketResponseDtoPauseDto::class,
                    WebSocketResponseDtoSendMessageDto::class,
                    WebSocketResponseDtoUnblockUserDto::class,
                    WebSocketResponseDtoUnpauseDto::class,
                    WebSocketResponseDtoUnreadCounterDto::class
                ),
                arrayOf<KSerializer<*>>(
                    WebSocketResponseDtoAckDto.serializer(),
                    WebSocketResponseDtoErrorResponseDto.serializer(),
                    WebSocketResponseDtoBlockUserDto.serializer(),
                    WebSocketResponseDtoCreateConversationDto.serializer(),
                    WebSocketResponseDtoDeleteConversationsDto.serializer(),
                    WebSocketResponseDtoGetConversationDto.serializer(),
                    WebSocketResponseDtoGetConversationsByTimestampDto.serializer(),
                    WebSocketResponseDtoGetConversationsDeltaDto.serializer(),
                    WebSocketResponseDtoGetMessagesByTimestampDto.serializer(),
                    WebSocketResponseDtoGetMessagesDeltaDto.serializer(),
                    WebSocketResponseDtoMarkConversationAsReadDto.serializer(),
                    WebSocketResponseDtoMarkConversationAsUnreadDto.serializer(),
                    WebSocketResponseDtoMarkMessageAsReadDto.serializer(),
                    WebSocketResponseDtoPauseDto.serializer(),
                    WebSocketResponseDtoSendMessageDto.serializer(),
                    WebSocketResponseDtoUnblockUserDto.serializer(),
                    WebSocketResponseDtoUnpauseDto.serializer(),
                    WebSocketResponseDtoUnreadCounterDto.serializer()
                ),
                emptyArray<Annotation>()
            )
            // Uses the serial name "success" with WebSocketSuccessResponseDto as the base class.
            // Its sixteen classes are exactly the id 16 list minus Ack and ErrorResponse, so keep
            // the two lists in step when editing the subtypes they share.
            17 -> SealedSerializer(
                "success",
                WebSocketSuccessResponseDto::class,
                arrayOf(
                    WebSocketResponseDtoBlockUserDto::class,
                    WebSocketResponseDtoCreateConversationDto::class,
                    WebSocketResponseDtoDeleteConversationsDto::class,
                    WebSocketResponseDtoGetConversationDto::class,
                    WebSocketResponseDtoGetConversationsByTimestampDto::class,
                    WebSocketResponseDtoGetConversationsDeltaDto::class,
                    WebSocketResponseDtoGetMessagesByTimestampDto::class,
                    WebSocketResponseDtoGetMessagesDeltaDto::class,
                    WebSocketResponseDtoMarkConversationAsReadDto::class,
                    WebSocketResponseDtoMarkConversationAsUnreadDto::class,
                    WebSocketResponseDtoMarkMessageAsReadDto::class,
                    WebSocketResponseDtoPauseDto::class,
                    WebSocketResponseDtoSendMessageDto::class,
                    WebSocketResponseDtoUnblockUserDto::class,
                    WebSocketResponseDtoUnpauseDto::class,
                    WebSocketResponseDtoUnreadCounterDto::class
                ),
                arrayOf<KSerializer<*>>(
                    WebSocketResponseDtoBlockUserDto.serializer(),
                    WebSocketResponseDtoCreateConversationDto.serializer(),
                    WebSocketResponseDtoDeleteConversationsDto.serializer(),
                    WebSocketResponseDtoGetConversationDto.serializer(),
                    WebSocketResponseDtoGetConversationsByTimestampDto.serializer(),
                    WebSocketResponseDtoGetConversationsDeltaDto.serializer(),
                    WebSocketResponseDtoGetMessagesByTimestampDto.serializer(),
                    WebSocketResponseDtoGetMessagesDeltaDto.serializer(),
                    WebSocketResponseDtoMarkConversationAsReadDto.serializer(),
                    WebSocketResponseDtoMarkConversationAsUnreadDto.serializer(),
                    WebSocketResponseDtoMarkMessageAsReadDto.serializer(),
                    WebSocketResponseDtoPauseDto.serializer(),
                    WebSocketResponseDtoSendMessageDto.serializer(),
                    WebSocketResponseDtoUnblockUserDto.serializer(),
                    WebSocketResponseDtoUnpauseDto.serializer(),
                    WebSocketResponseDtoUnreadCounterDto.serializer()
                ),
                emptyArray<Annotation>()
            )
            18 -> WebViewUtilsKt.a()
            19 -> {
                // The 20 floats form a 4x5 color matrix stored row by row. Rows are red, green,
                // blue and alpha; in each row the first four entries weight the input channels and
                // the fifth is an added offset. Index = 5 * row + column.
                val matrix = floatArrayOf(
                    1f, 0f, 0f, 0f, 0f,
                    0f, 1f, 0f, 0f, 0f,
                    0f, 0f, 1f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
                // reset to identity
                matrix[0] = 1f; matrix[1] = 0f; matrix[2] = 0f; matrix[3] = 0f; matrix[4] = 0f
                // Green row: its diagonal entry sits at index 6, which is 5 * 1 + 1.
                matrix[5] = 0f; matrix[6] = 1f; matrix[7] = 0f; matrix[8] = 0f; matrix[9] = 0f
                matrix[10] = 0f; matrix[11] = 0f; matrix[12] = 1f; matrix[13] = 0f; matrix[14] = 0f
                matrix[15] = 0f; matrix[16] = 0f; matrix[17] = 0f; matrix[18] = 1f; matrix[19] = 0f
                // grayscale: each colour row uses the same luminance weights
                matrix[0] = 0.213f; matrix[1] = 0.715f; matrix[2] = 0.072f
                // The weights 0.213 + 0.715 + 0.072 add up to 1.0, so white stays white. Pure red
                // (255, 0, 0) gives 0.213 * 255 ≈ 54 on every channel, producing gray (54, 54,
                // 54). The alpha row and all offsets stay at identity.
                matrix[5] = 0.213f; matrix[6] = 0.715f; matrix[7] = 0.072f
                matrix[10] = 0.213f; matrix[11] = 0.715f; matrix[12] = 0.072f
                // The platform ColorMatrixColorFilter is built from the finished grayscale array
                // and then wrapped in MatrixColorFilter.
                val colorFilter = MatrixColorFilter(ColorMatrixColorFilter(matrix))
                // The same grayscale array is also assigned to the wrapper's colorMatrix property,
                // so that property holds the weights alongside the wrapped filter.
                colorFilter.colorMatrix = matrix
                // The branch returns the MatrixColorFilter wrapper, not the inner platform filter.
                colorFilter
            }
            // Enum serializer for WhSegmentClickIdVendor. The names "google" and "meta" are paired
            // by position with values(), and the two null slots mean no per-constant annotations.
            20 -> EnumSerializers.createAnnotated(
                "at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor",
                WhSegmentClickIdVendor.values(),
                arrayOf("google", "meta"),
                arrayOfNulls<Array<Annotation>>(2)
            )
            // The block's value is its last expression. Touching the companion is done only for
            // its side effect, and id 21 returns the vendor serializer from the generated
            // serializer() call rather than the one built by hand for id 20.
            21 -> {
                // forces initialization of the owning class
                SegmentClickId.Companion
                WhSegmentClickIdVendor.serializer()
            }
            // Id 22 produces Unit, so a caller receives no usable object for it.
            22 -> Unit
            // This is the same serializer the else branch returns, so an unlisted id cannot be
            // told apart from id 23 by its result.
            23 -> WidgetDtoType.serializer()
            24 -> BackgroundColorDtoType.serializer()
            // Ids 26 and 27 build identical collection serializers over EntrySerializer. Each of
            // ids 25 to 27 creates a new instance on every call.
            25 -> CollectionSerializer(ItemSerializer, 0)
            26 -> CollectionSerializer(EntrySerializer, 0)
            27 -> CollectionSerializer(EntrySerializer, 0)
            // Id 28 is the highest id with its own branch.
            28 -> SerializableModel.serializer()
            else -> WidgetDtoType.serializer()
        }
    }
}
