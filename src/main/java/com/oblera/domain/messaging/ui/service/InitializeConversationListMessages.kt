/*
 * Reads the stored conversations, skips those already marked initialized, and for each of the rest
 * builds a request, fetches its messages, saves the conversation as initialized, then asks for
 * message templates with that request. All of this is handed to an ObservableExecutor, which is
 * IO-based when the secondary constructor is used. When the executor invokes the supplied
 * callback, the owning MessagingService is asked to check whether its executers have finished.
 * hasFinished and onFinished both act on that same executor.
 */
package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.disposables.b_2
import io.reactivex.o

import b.a.a_2

@Mockable
open class InitializeConversationListMessages(
    private val messagingService: MessagingService,
    private val observableExecutor: ObservableExecutor,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    internal val updateConversationDAO: UpdateConversationDAO,
    internal val getMessages: GetMessages,
    internal val conversationRequestFromConversationModel: ConversationRequestFromConversationModel,
    internal val getMessageTemplateList: GetMessageTemplateList
) : MessagingServiceExecuter {

    /**
     * Takes every collaborator except the service from MessagingUI.objectLocator, so that locator
     * must be ready before this constructor runs.
     */
    constructor(messagingService: MessagingService) : this(
        messagingService,
        ObservableExecutor.createIO(),
        MessagingUI.objectLocator.provideLoadConversationsListFromDatabase(),
        MessagingUI.objectLocator.provideUpdateConversationDAO(),
        MessagingUI.objectLocator.provideGetMessages(),
        MessagingUI.objectLocator.provideConversationRequestFromConversationModel(),
        MessagingUI.objectLocator.provideGetMessageTemplateList()
    )

    override fun hasFinished(): Boolean {
        return observableExecutor.hasFinished()
    }

    /**
     * If the loaded optional holds no list, orNull falls back to an empty list, so no conversation
     * is requested and no status changes.
     */
    fun execute(): b_2 {
        val paramBuilder = ObservableExecutor.paramBuilder(
            loadConversationListFromDatabase
                .executeSingle()
                .a { it.isPresent }
                .b { it.orNull ?: emptyList() }
                .a { list ->
                    o
                        .a(
                            // initialized status 1 marks a conversation whose messages were already loaded
                            list.filter { conversation ->
                                conversation.initializedStatus != 1
                            }
                        )
                        .b { conversation ->
                            conversationRequestFromConversationModel
                                .execute(conversation)
                                .b { request ->
                                    getMessages
                                        .execute(request)
                                        .a { _ ->
                                            conversation.initializedStatus = 1
                                            // The status is set to 1 before the DAO write so that
                                            // the saved row carries it, and a later execute
                                            // filters this conversation out.
                                            updateConversationDAO.executeSingle(conversation)
                                        }
                                        .a { getMessageTemplateList.execute(request, null) }
                                        .c()
                                }
                        }
                }
        ).onError { throwable -> a_2.b(throwable) }
        // Passes the built work and a callback to the executor; the executor decides when the
        // callback runs.
        return observableExecutor.execute(
            paramBuilder,
            {
                clearResourcesAndStopService()
            }
        )
    }

    /**
     * Leaves any decision to stop to MessagingService, which checks its whole executer list.
     */
    private fun clearResourcesAndStopService() {
        messagingService.checkIfExecuterListHaveFinished()
    }

    /**
     * Clears this executer's executor once the service treats it as finished.
     */
    override fun onFinished() {
        observableExecutor.clear()
    }
}
