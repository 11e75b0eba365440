/*
 * Runs conversation-list message initialization as a WorkManager job. It reports success when
 * execute returns and failure on any error other than cancellation. The secondary constructor
 * takes only a context and parameters and gets the dependency from a provider; the primary
 * constructor accepts it directly.
 */
package com.fenlelia.messaging.core.inbox.ui.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.bumptech.glide.d_2

import java.util.concurrent.CancellationException

import logging.log

/**
 * Worker to initialize client side content like messages for each conversation item in the inbox list.
 */
class InitializeConversationListMessagesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val initializeConversationListMessages: InitializeConversationListMessages,
) : CoroutineWorker(context, workerParameters) {

    @Suppress("unused")
    constructor(context: Context, workerParameters: WorkerParameters) : this(
        context = context,
        workerParameters = workerParameters,
        initializeConversationListMessages = d_2.a.provider.provideInitializeConversationListMessages(),
    )

    override suspend fun doWork(): Result {
        return try {
            initializeConversationListMessages.execute()
            Result.success()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged
            // and reported as a failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            throwable.log(tag = "MESSAGING_TAG")
            // A failure result marks the work as finished unsuccessfully, so WorkManager does not
            // retry it.
            Result.failure()
        }
    }
}
