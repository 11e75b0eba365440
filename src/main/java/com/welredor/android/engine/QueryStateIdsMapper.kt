/*
 * Reduces a user-tagged query-state map to the same user id and the segment ints given by
 * segments(); observeQueryIds applies it to each emission.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState.EventSyncQueryState
import com.welredor.android.engine.model.segments
import m.c.j0.o_2

internal object QueryStateIdsMapper :
    o_2<Pair<String, Map<String, EventSyncQueryState>>, Pair<String, List<Int>>> {
    override fun apply(t: Pair<String, Map<String, EventSyncQueryState>>): Pair<String, List<Int>> {
        return t.first to t.second.segments()
    }
}
