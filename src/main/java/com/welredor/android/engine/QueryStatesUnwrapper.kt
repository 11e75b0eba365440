package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import kotlin.Pair
import m.c.j0.o_2

/**
 * Widens the state map type; keys and values are kept as they are.
 */
internal object QueryStatesUnwrapper : o_2<Pair<String, Map<String, QueryState.EventSyncQueryState>>, Pair<String, Map<String, QueryState>>> {
    override fun apply(it: Pair<String, Map<String, QueryState.EventSyncQueryState>>) =
        it.first to it.second
}
