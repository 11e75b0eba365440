/*
 * Tags each query-state map with the user id fixed at construction, so each emission of
 * queryStatesObservable names its user.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState.EventSyncQueryState
import m.c.j0.o_2

internal class UserQueryStatesMapper(private val userId: String) :
    o_2<Map<String, EventSyncQueryState>, Pair<String, Map<String, EventSyncQueryState>>> {

    override fun apply(t: Map<String, EventSyncQueryState>): Pair<String, Map<String, EventSyncQueryState>> {
        return (userId to t)
    }
}
