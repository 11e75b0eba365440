/*
 * Feeds one user's stored query states and fetched events to the segment event processor during
 * engine start-up, setting the states before any events are processed.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import kotlin.Pair
import m.c.j0.g_2
import sdk.internal.core.session.UserIdAndSessionId

internal class EngineInitStep(private val fetch: EngineInitFetch, private val userIdAndSessionId: UserIdAndSessionId) : g_2<Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>> {
    override fun accept(pair: Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>) {
        fetch.manager.run {
            segmentEventProcessor.setQueryStates(userIdAndSessionId.userId, pair.first)
            segmentEventProcessor.processEvents(
                userIdAndSessionId.userId,
                pair.second.cachedEvents.toMutableList().apply {
                    addAll(pair.second.newEvents)
                }.asSequence()
            )
        }
    }
}
