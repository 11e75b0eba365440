package unnamed

/**
 * Maps the chat API's conversation info (a GetConversationInfoDto) to the conversation info that
 * a local conversation is created from; ConversationInfoMapper implements it.
 */
interface ConversationInfoMapperProvider {
    fun map(input: Any): Any
}
