/*
 * Reduces the nine-value start-up m_2 to the engine plus the values from e(), f() and g(). run()
 * later reads these from the i tuple as third party data, lookalikes and segments. The script,
 * ids, states, events, online flag and cache limit are dropped.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.i
import g.b.m_2
import kotlin.Pair
import m.c.j0.o_2
import sdk.internal.core.engine.EventSyncEngine
import sdk.internal.core.session.UserIdAndSessionId

internal class EngineInitMapper(private val engine: EventSyncEngine) : o_2<
    m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>,
    i<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>
    > {
    override fun apply(it: m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>) =
        i(
            engine,
            it.e(),
            it.f(),
            it.g()
        )
}
