package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertDataSource
import io.reactivex.Observable

/**
 * Deletes a conversation's alert on the server; once the server has deleted it, the stored
 * conversation drops it too (a failed delete leaves it stored).
 */
class ConversationAlertRepository(
    localDataSource: ConversationAlertDataSource,
    apiDataSource: ConversationAlertDataSource,
    private val repositoryPattern: MessagingRepositoryPattern,
) {
    private val dataSources = listOf(localDataSource, apiDataSource)

    fun deleteAlert(userId: String, conversationId: String, alertId: String): Observable<Boolean> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.deleteAlert(userId, conversationId, alertId) },
            { dataSource, deleted -> if (deleted) dataSource.populateConversationAlert(conversationId, alertId) })
}
