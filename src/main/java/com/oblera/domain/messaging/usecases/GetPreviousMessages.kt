/*
 * Fetches earlier messages for conversations one request at a time. execute passes an offset and
 * request to an actor coroutine. The actor resolves the conversation id, either from the request
 * or from a database lookup, and queues it with its offset. It hands one queued item to the worker
 * whenever the worker is idle. The worker asks the messaging agent for previous messages and
 * reports back on the idle channel when the call ends, with or without an error, which lets the
 * actor release the next item.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

@Mockable
open class GetPreviousMessages(
    private val conversationAgent: ConversationAgent,
    private val messagingAgent: MessagingAgent,
    val executionContext: ExecutionContext,
    scope: CoroutineScope
) {
    /**
     * Unbuffered, so a send waits until the actor's select takes it.
     */
    private val requestChannel = Channel<Pair<Long, ConversationRequest>>()
    private val sendToWorkerChannel: Channel<Pair<String, Long>> = Channel()
    /**
     * Each signal means the worker's last fetch has finished, so the actor may hand over the next
     * item.
     */
    private val idleWorkerChannel: Channel<Unit> = Channel()
    internal val testingChannel: Channel<Unit> = Channel()

    init {
        launchWorker(scope)
        launchActor(scope)
    }

    /**
     * coroutineScope waits for its child, so this suspends until the actor has received the
     * request, and the returned Job has already completed.
     */
    suspend fun execute(messageId: Long, request: ConversationRequest): Job =
        coroutineScope {
            return@coroutineScope launch {
                requestChannel.send(messageId to request)
            }
        }

    // Serialises requests: queues resolved conversation ids and hands them to the worker one at a time
    private fun launchActor(scope: CoroutineScope) = scope.launch {
        val queue: Queue<Pair<String, Long>> = ConcurrentLinkedQueue()
        // Read and written only while holding the queue lock.
        var workerIdle = true

        fun sendWork(): Unit = synchronized(queue) {
            if (workerIdle && queue.isNotEmpty()) {
                // Cleared before the hand-off, so later calls queue their items until the worker
                // reports idle.
                workerIdle = false
                launch {
                    sendToWorkerChannel.send(queue.poll())
                }
            }

            if (workerIdle && queue.isEmpty()) {
                launch {
                    testingChannel.send(Unit)
                }
                testingChannel.cancel()
            }
        }

        while (true) {
            select {
                // If the lookup finds no conversation with a server id, the Maybe becomes an error
                // in toSingle. The error callback only logs it, so nothing is queued and sendWork
                // is not called.
                requestChannel.onReceive { (offset, request) ->
                    (request.conversationId?.let { Single.just(it) }
                        ?: conversationAgent.getConversationSingleFromDatabase(request)
                            .filter { it.getOrNull()?.hasConversationId() ?: false }
                            .map { it.get().conversationServerId!! }
                            .subscribeOn(executionContext.subscribeScheduler)
                            .observeOn(executionContext.observeScheduler)
                            .doOnError {
                                Timber.tag("MESSAGING_TAG").e(it)
                            }
                            .toSingle()).subscribe({ conversationId: String ->
                            if (conversationId.isNotBlank()) {
                                val item = conversationId to offset
                                Timber.tag("MESSAGING_TAG").d("Adding $item to queue1")
                                queue.add(item)
                            }
                            // Runs even for a blank id, so items already queued still reach an
                            // idle worker.
                            sendWork()
                        }, { Timber.tag("MESSAGING_TAG").e(it) })
                }
                idleWorkerChannel.onReceive {
                    synchronized(queue) { workerIdle = true }
                    sendWork()
                }
            }
        }
    }

    private fun launchWorker(scope: CoroutineScope) = scope.launch {
        // Subscribing does not wait for the fetch. Only the actor's idle flag keeps fetches to one
        // at a time.
        for ((conversationId, offset) in sendToWorkerChannel) {
            messagingAgent.getPreviousMessages(conversationId, offset)
                .subscribeOn(executionContext.subscribeScheduler)
                .observeOn(executionContext.observeScheduler)
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        Timber.tag("MESSAGING_TAG").e(throwable)
                    }
                    // The send is launched because a suspending send cannot be called directly
                    // from inside an Rx callback.
                    launch {
                        idleWorkerChannel.send(Unit)
                    }
                }
        }
    }
}
