/*
 * Pairs fetched user events with an empty query state map, matching the empty states that
 * getEventsAndQueryStatesForUser first stores for that user.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import kotlin.Pair
import m.c.j0.o_2

internal object EmptyStatesPairer : o_2<EventFetcher.UserEvents, Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>> {
    override fun apply(it: EventFetcher.UserEvents) = emptyMap<String, QueryState.EventSyncQueryState>() to it
}
