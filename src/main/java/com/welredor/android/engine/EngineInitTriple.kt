/*
 * Holds one user's query states and events and appends the segments pair it receives, giving the
 * triple that EngineInitCombiner spreads across m_2 slots three, four and seven.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import kotlin.Pair
import kotlin.Triple
import m.c.j0.o_2

internal class EngineInitTriple(
    private val states: Map<String, QueryState.EventSyncQueryState>,
    private val userEvents: EventFetcher.UserEvents
) : o_2<Pair<String, Set<String>>, Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>>> {
    override fun apply(it: Pair<String, Set<String>>) = Triple(states, userEvents, it)
}
