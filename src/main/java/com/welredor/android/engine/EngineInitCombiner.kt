/*
 * Merges the six values loaded for engine start-up into one nine-value m_2 and adds the user and
 * session ids held since construction. EngineInitFetch passes it to z.V after the six sources.
 * QueryStatesStoreStep reads the result back in the same slot order.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.m_2
import kotlin.Pair
import kotlin.Triple
import m.c.j0.k_2
import sdk.internal.core.session.UserIdAndSessionId

internal class EngineInitCombiner(private val userIdAndSessionId: UserIdAndSessionId) : k_2<
    String,
    Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>>,
    Map<String, List<String>>,
    LookalikeData,
    Boolean,
    Int,
    m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>
    > {
    /**
     * Slot order is script, ids, states, events, third party data, lookalikes, segments, online
     * flag, cache limit. The segments pair moves from the triple's third place to the seventh
     * slot, so QueryStatesStoreStep's t.a() to t.i() must keep this order.
     */
    override fun a(
        script: String,
        statesAndEvents: Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>>,
        thirdPartyData: Map<String, List<String>>,
        lookalikes: LookalikeData,
        isOnline: Boolean,
        maxCachedEvents: Int
    ): m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int> =
        m_2(
            script,
            userIdAndSessionId,
            statesAndEvents.first,
            statesAndEvents.second,
            thirdPartyData,
            lookalikes,
            statesAndEvents.third,
            isOnline,
            maxCachedEvents
        )
}
