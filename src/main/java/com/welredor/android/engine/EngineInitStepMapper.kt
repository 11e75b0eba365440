/*
 * Takes the first segments value from the segment event processor and combines it, through
 * EngineInitTriple, with the states and events it was given, so the start-up data carries all
 * three. firstOrError keeps only one segments value, so later segment changes do not travel this
 * path.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import kotlin.Pair
import kotlin.Triple
import m.c.d0
import m.c.j0.o_2

internal class EngineInitStepMapper(private val fetch: EngineInitFetch) : o_2<Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>, d0<out Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>>>> {
    override fun apply(pair: Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>): d0<out Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>>> =
        fetch.manager.segmentEventProcessor
            .segmentsObservable()
            .firstOrError()
            .x(EngineInitTriple(pair.first, pair.second))
}
