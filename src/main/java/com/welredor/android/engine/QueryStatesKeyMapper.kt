/*
 * Turns a stored user id and query state map into that user id paired with the Int list derived by
 * segments(), for third party event processing in run().
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import kotlin.Pair

internal object QueryStatesKeyMapper : Function1<Pair<String, Map<String, QueryState.EventSyncQueryState>>, Pair<String, List<Int>>> {
    override fun invoke(it: Pair<String, Map<String, QueryState.EventSyncQueryState>>) =
        it.first to it.second.segments()
}
