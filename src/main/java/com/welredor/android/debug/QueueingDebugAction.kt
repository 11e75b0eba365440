/*
 * Records debug events into one shared newest-first history and sends a copy of that history on a
 * channel after each addition. The events are ad requests, published and tracked events, identity
 * responses, identification inserts and cohort deletions. Every writer locks the buffer, pushes
 * the item to the front, and trims and copies it. The copy is sent after the lock is released, so
 * collectors always get the whole latest history rather than single events.
 */
package com.welredor.android.debug

import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.e
import unnamed.AdRequest
import unnamed.ChannelFactory
import unnamed.CohortUpdate
import unnamed.DebugEventListener
import unnamed.EventMetadata
import unnamed.EventTracked
import unnamed.IdentificationDao
import unnamed.IdentificationRecord
import unnamed.IdentityPublished
import unnamed.PublishedEventItem
import unnamed.SharedEventFlow

internal class QueueingDebugAction(
    loggingEnabled: Boolean,
    private val timeProvider: () -> Number
) : IdentificationDao, DebugEventListener {

    /**
     * Index 0 is the newest entry because every writer uses addFirst. The 500 here is only an
     * initial capacity; snapshot enforces the cap.
     */
    private val buffer = ArrayDeque<Any>(500)

    private fun snapshot(): List<Any> {
        // Removes from the back, which holds the oldest entries. After the 501st addition, one
        // entry is dropped and 500 remain. Must run while holding the buffer lock.
        while (buffer.size > 500) buffer.removeLast()
        // The copy keeps later changes to the deque out of lists that were already sent.
        return buffer.toList()
    }

    private val eventChannel: Channel<List<Any>>

    override val eventFlow: SharedEventFlow<List<Any>>

    init {
        // With logging on, the channel requests a capacity of 500. When it is full, the oldest
        // pending snapshot is dropped rather than suspending the sender.
        eventChannel = if (loggingEnabled) {
            ChannelFactory.createChannel(capacity = 500, BufferOverflow.DROP_OLDEST)
        } else {
            ChannelFactory.createChannel(onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }

        eventFlow = e.s(eventChannel)
    }

    override suspend fun updateEntries(provider: String, cohorts: List<String>) {
        // The snapshot is built inside the lock, but send suspends only after the synchronized
        // block has returned its value.
        eventChannel.send(synchronized(buffer) {
            buffer.addFirst(
                AdRequest(
                    placement = provider,
                    placementCohorts = cohorts,
                    createdAt = Date(timeProvider().toLong()),
                )
            )
            snapshot()
        })
    }

    override suspend fun onEventsPublished(events: ArrayList<PublishedEventItem>) {
        // Each event gets its own snapshot and send. A batch of three emits three histories, and
        // the last one contains all three events.
        events.forEach { event ->
            eventChannel.send(synchronized(buffer) {
                buffer.addFirst(event)
                snapshot()
            })
        }
    }

    override suspend fun insertEntry(
        userId: String,
        sdkId: String,
        cohortPriority: Int?,
        serverResponse: EventMetadata
    ) {
        eventChannel.send(synchronized(buffer) {
            buffer.addFirst(
                IdentityPublished(
                    sdkId = sdkId,
                    userId = userId,
                    cohortPriority = cohortPriority,
                    receivedAt = Date(timeProvider().toLong()),
                    response = serverResponse
                )
            )
            snapshot()
        })
    }

    override suspend fun insertIdentification(
        userId: String,
        sdkId: String,
        cohortPriority: Int?,
        expiryTime: Date,
        result: Identification.InsertionResult
    ) {
        eventChannel.send(
            synchronized(buffer) {
                buffer.addFirst(IdentificationRecord(
                    sdkId = sdkId,
                    userId = userId,
                    expiryTime = expiryTime,
                    result = result,
                    receivedAt = Date(timeProvider().toLong()),
                    cohortPriority = cohortPriority,
                ))
                snapshot()
            }
        )
    }

    override suspend fun deleteEntries(cohorts: List<String>) {
        eventChannel.send(synchronized(buffer) {
            buffer.addFirst(CohortUpdate(cohorts = cohorts, updatedAt = Date(timeProvider().toLong())))
            snapshot()
        })
    }

    override suspend fun onEventsTracked(events: ArrayList<EventTracked>) {
        events.forEach { event ->
            eventChannel.send(synchronized(buffer) {
                buffer.addFirst(event)
                snapshot()
            })
        }
    }
}
