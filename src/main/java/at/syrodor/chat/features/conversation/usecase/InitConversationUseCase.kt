/*
 * Holds a chat repository and a conversation data source for starting a conversation, either from
 * an advert context or from an advert id and a user id.
 */
package at.syrodor.chat.features.conversation.usecase

import unnamed.AdvertContext

class InitConversationUseCase(
    private val chatRepository: ChatRepository,
    private val conversationDataSource: ConversationDataSource,
) {

    suspend fun initFromAdvertContext(advertContext: AdvertContext) {
        TODO()
    }

    suspend fun createLocalConversation(
        advertId: String,
        userId: String,
    ) {
        TODO()
    }
}
