/*
 * Runs the conversation-list initialization as a WorkManager job and maps its outcome to a work
 * result.
 */
package com.oblera.domain.messaging.ui.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.oblera.domain.messaging.ui.MessagingUI
import io.reactivex.Single

/**
 * Work to start the initialization of the list of conversations
 */
class InitializeConversationListMessagesWorker constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val initializeConversationListMessages: InitializeConversationListMessages
) : RxWorker(context, workerParameters) {

    /**
     * WorkManager's default factory uses this two-argument constructor, so the use case comes from
     * the object locator.
     */
    constructor(context: Context, workerParameters: WorkerParameters) : this(
        context,
        workerParameters,
        MessagingUI.objectLocator.provideInitializeConversationListMessages()
    )

    override fun createWork(): Single<Result> =
        initializeConversationListMessages
            .execute()
            .map {
                // Succeeds whether the Boolean is true or false.
                Result.success()
            }
            .onErrorReturn {
                // Only an error ends as failure, which WorkManager does not retry.
                Result.failure()
            }
}
