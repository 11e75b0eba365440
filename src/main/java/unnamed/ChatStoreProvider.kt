/*
 * Declares suspend lookups for the chat's endpoint strings. Each returns a nullable String, and
 * the conversation, ad and participant ids that some of them take are the only inputs the
 * interface defines.
 */
package unnamed

/**
 * The chat's links from the root context links; each throws when its link is missing.
 */
interface ChatStoreProvider {
    /**
     * Takes only the chat conversation id, unlike getConversationInfoUrl, which also needs a
     * participant id.
     */
    suspend fun getChatApiConversationConversionUrl(chatConversationId: String): String?

    suspend fun getChatInitialCtaUrl(): String?

    suspend fun getChatUploaderImagesUrl(): String?

    suspend fun getChatUploaderObjectsUrl(): String?

    suspend fun getChatWebsocketUrl(): String?

    suspend fun getConversationIdUrl(adId: String, participantId: String): String?

    suspend fun getConversationInfoUrl(chatConversationId: String, participantId: String): String?

    suspend fun getMarkConversationAsReadUrl(chatConversationId: String): String?

    suspend fun getReportReasonsUrl(): String?

    suspend fun getSendMessageUrl(chatConversationId: String): String?

    suspend fun getSubmitReportUrl(): String?
}
