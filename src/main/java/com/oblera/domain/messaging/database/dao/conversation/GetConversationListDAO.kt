package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reads the stored conversation list: as a stream for the inbox, once, or only whether there is
 * any; and the newest conversation and the server ids that the inbox client pages and checks with.
 */
@Mockable
class GetConversationListDAO internal constructor(
    private val flowableDatabaseHandler: FlowableDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val atomicDatabaseHandler: AtomicDatabaseHandler
) {
    fun executeFlowable(): Flowable<Optional<List<ConversationModel>>> =
        flowableDatabaseHandler.executeConversation { getConversationList() }

    fun executeSingle(): Single<Optional<List<ConversationModel>>> =
        singleDatabaseHandler.executeConversationSingle { dao -> dao.getSingleConversationList() }

    fun hasConversations(): Single<Optional<Boolean>> =
        singleDatabaseHandler.executeConversation { dao -> dao.getUnsortedConversationListAtomic().isNotEmpty() }

    /**
     * The newest stored conversation, whose page hash asks the server for newer pages.
     */
    fun newestConversation(): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversationSingle { dao -> dao.getNewestConversation() }

    /**
     * The server ids of the stored conversations; those not yet on the server are left out.
     */
    fun conversationServerIds(): List<String> =
        atomicDatabaseHandler.executeConversation { dao ->
            dao.getUnsortedConversationListAtomic().mapNotNull { it.conversationServerId?.takeIf { id -> id.isNotEmpty() } }
        }.orElse(emptyList())
}
