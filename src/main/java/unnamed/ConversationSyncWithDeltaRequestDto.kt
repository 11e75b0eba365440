package unnamed

/**
 * The field names form the serialized keys, so renaming one changes the request body.
 */
@Serializable2
public data class ConversationSyncWithDeltaRequestDto(
    val partnerUserUuid: String,
    val conversationId: String,
    val lastSyncTime: String,
)
