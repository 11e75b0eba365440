/*
 * Reads the first emission of the database's conversation stream and keeps the conversations with
 * initialized status 2. It builds a request for each one and launches a separate deletion job per
 * request in the given scope.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DeleteEmptyConversationsFromDatabaseExecution(
    private val owner: DeleteEmptyConversationsFromDatabase,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // initialized status 2: conversation left empty
        val emptyConversations =
            owner.database.observeConversations().first().orEmpty().filter { it.initializedStatus == 2 }
        val conversationsToDelete =
            emptyConversations.map { owner.conversationRequestBuilder.build(it) }
        // invoke returns once all jobs are launched, without waiting for the deletions, which run
        // concurrently in the caller's scope.
        conversationsToDelete.forEach { request ->
            scope.launch {
                DeleteConversationRequestJob(owner, request).invoke()
            }
        }
    }
}
