/*
 * Fetches messages for each stored conversation not yet marked initialized, then flags it
 * initialized in the database and loads its message templates. The stored list is read once, each
 * pending conversation becomes a request, and the per-conversation chains are merged into one
 * Boolean result.
 */
package com.oblera.domain.messaging.ui.workers

import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

@Mockable
class InitializeConversationListMessages constructor(
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase = MessagingUI.objectLocator.provideLoadConversationsListFromDatabase(),
    private val updateConversationDAO: UpdateConversationDAO = MessagingUI.objectLocator.provideUpdateConversationDAO(),
    private val getMessages: GetMessages = MessagingUI.objectLocator.provideGetMessages(),
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel = MessagingUI.objectLocator.provideConversationRequestFromConversationModel(),
    private val getMessageTemplateList: GetMessageTemplateList = MessagingUI.objectLocator.provideGetMessageTemplateList()
) {
    /**
     * Conversations run concurrently through flatMap, so the final value comes from whichever
     * chain finishes last, not from the last conversation in the list.
     */
    fun execute(): Single<Boolean> = loadConversationListFromDatabase
        .executeSingle()
        .filter {
            // An absent stored list leaves the stream empty, which ends as false below.
            it.isPresent
        }
        .map {
            it.getOrNull() ?: listOf()
        }
        .flatMapObservable {
            // only conversations that are not initialized yet
            Observable.fromIterable(it.filter { conversationModel -> conversationModel.initializedStatus != 1 })
                .flatMap { conversationModel ->
                    conversationRequestFromConversationModel.execute(conversationModel)
                        .flatMap { conversationRequest ->
                            getMessages
                                .execute(conversationRequest)
                                .flatMap { _ ->
                                    conversationModel.initializedStatus = 1
                                    // The flag is set on the in-memory model only after messages
                                    // were fetched, then persisted, so a failed fetch leaves the
                                    // conversation pending for a later run.
                                    updateConversationDAO
                                        .executeSingle(conversationModel)
                                }
                                .flatMap { _ ->
                                    getMessageTemplateList.execute(conversationRequest, null)
                                }.toObservable()
                        }
                }
        }
        .doOnError {
            // Logging does not swallow the error: the returned Single still fails, and one failing
            // conversation fails the whole run.
            Timber.tag("MESSAGING_TAG").e(it)
        }
        .lastElement()
        .toSingle(false)
}
