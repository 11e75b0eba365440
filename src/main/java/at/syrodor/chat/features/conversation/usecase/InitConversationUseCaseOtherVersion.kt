/*
 * Resolves which conversation to open for an advert and participant pair. It tries a conversation
 * found locally first, then a server id, and finally a local conversation built from fetched
 * conversation info. initFromAdvertContext sets this order and falls back to
 * createLocalConversation. Both pass ReportRepository results through ConversationRepository and
 * return ConnectResult2, so failures reach the caller unchanged.
 */
package at.syrodor.chat.features.conversation.usecase

import unnamed.AdParticipantIds
import unnamed.AdTransaction
import unnamed.AdvertDetail
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ConversationRepository
import unnamed.FailureResult2
import unnamed.ReportRepository

class InitConversationUseCase(
    private val chatRepository: ReportRepository,
    private val conversationDataSource: ConversationRepository,
) {

    suspend fun createLocalConversation(adUuid: String, participantUuid: String): ConnectResult2 {
        // A failure from getConversationInfo is returned as is, and only a success reaches
        // createLocalConversation.
        return when (val result = chatRepository.getConversationInfo(adUuid, participantUuid)) {
            is FailureResult2 -> result
            is ConnectSuccess -> conversationDataSource.createLocalConversation(result.value)
        }
    }

    suspend fun initFromAdvertContext(advertContext: AdParticipantIds): ConnectResult2 {
        val adUuid = advertContext.adUuid
        val participantUuid = advertContext.participantUuid
        // A local match returns at once, so no repository lookup by server id happens.
        conversationDataSource.findConversation(adUuid, participantUuid)?.let { localId ->
            return ConnectSuccess(localId)
        }
        // Only an AdvertDetail can carry a known server id. For any other context, or a null id,
        // the id is requested from chatRepository.
        val apiResult = when (val serverId = (advertContext as? AdvertDetail)?.conversationServerId) {
            null -> chatRepository.getConversationId(adUuid, participantUuid)
            else -> ConnectSuccess(serverId)
        }
        // On failure, an AdTransaction context gets the error rewrapped in a new FailureResult2.
        // Any other context falls back to creating a local conversation, which can fail in turn.
        return when (apiResult) {
            is ConnectSuccess ->
                conversationDataSource.getOrFetchConversation(apiResult.value)
            is FailureResult2 ->
                when (advertContext) {
                    is AdTransaction -> FailureResult2(apiResult.errorWrapper)
                    else -> createLocalConversation(adUuid, participantUuid)
                }
        }
    }
}
