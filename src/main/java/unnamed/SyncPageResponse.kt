/*
 * Serializable paging response carrying position, size, item count, a timestamp string and a
 * nullable conversation list, compared field by field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SyncPageResponse(val offset: Int, val limit: Int, val items: Int, val lastSyncTS: String, val conversations: List<ConversationDto>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyncPageResponse) {
            return false
        }
        val conversationsResponseDto: SyncPageResponse = other as SyncPageResponse
        if (offset != conversationsResponseDto.offset) {
            return false
        }
        if (limit != conversationsResponseDto.limit) {
            return false
        }
        if (items != conversationsResponseDto.items) {
            return false
        }
        if (lastSyncTS != conversationsResponseDto.lastSyncTS) {
            return false
        }
        // A null list equals only another null list, so an empty list and null are unequal.
        if (conversations != conversationsResponseDto.conversations) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result: Int = offset.hashCode()
        var tmp: Int = result * 31 + limit.hashCode()
        tmp = tmp * 31 + items.hashCode()
        tmp = tmp * 31 + lastSyncTS.hashCode()
        // A null list adds 0 while an empty list adds its hash of 1, keeping the two apart as
        // equals does.
        return tmp * 31 + (conversations?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Labels the object ConversationsResponseDto rather than SyncPageResponse.
        return "ConversationsResponseDto(offset=" + offset + ", limit=" + limit + ", items=" + items + ", lastSyncTS=" + lastSyncTS + ", conversations=" + conversations + ")"
    }
}
