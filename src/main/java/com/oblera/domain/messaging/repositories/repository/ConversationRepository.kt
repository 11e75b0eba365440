/*
 * Reads conversations for a request or a local id. The streaming read and the local-id read go
 * straight to the single conversationDataSource, while the one-shot read runs through
 * MessagingRepositoryPattern over the whole dataSources list. How those sources are combined into
 * one result is decided by executeSingleQuery.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@Mockable
class ConversationRepository(
    private val dataSources: List<ConversationDataSource>,
    private val conversationDataSource: ConversationDataSource,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    fun getConversationFromDatabase(request: ConversationRequest)
            : Flowable<Optional<ConversationModel>> {

        return conversationDataSource.getConversationFromDatabase(request)
    }

    fun getConversationSingleFromDatabase(request: ConversationRequest)
            : Single<Optional<ConversationModel>> {

        // Each source's Single is turned into an Observable because QueryExecutor.query must
        // return an Observable. The request is captured unchanged for every source in the list.
        return repositoryPattern
            .executeSingleQuery(dataSources,
                object : MessagingRepositoryPattern.QueryExecutor<ConversationDataSource, Optional<ConversationModel>> {
                    override fun query(source:ConversationDataSource)
                        : Observable<Optional<ConversationModel>> {
                        return source
                            .getConversationSingleFromDatabase(request)
                            .toObservable()
                    }
                })

    }

    /**
     * Overload keyed by local database id instead of a request. It reads from the same single data
     * source as the request overload above, not from the dataSources list.
     */
    fun getConversationFromDatabase(localId : Long) : Flowable<Optional<ConversationModel>> {
        return conversationDataSource.getConversationFromDatabase(localId)
    }

}
