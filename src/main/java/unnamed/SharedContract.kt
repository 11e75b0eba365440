package unnamed

/**
 * A type that SharedUtils and ConversationTypeConverter declare; nothing calls a member of it.
 */
interface SharedContract
