/*
 * Pairs the stored query states, unchanged, with freshly fetched events for
 * getEventsAndQueryStatesForUser.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import kotlin.Pair
import m.c.j0.o_2

internal class StatesPairer(private val states: Map<String, QueryState.EventSyncQueryState>) : o_2<EventFetcher.UserEvents, Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>> {
    override fun apply(it: EventFetcher.UserEvents) = states to it
}
