/*
 * True when a stored pair's user id equals the current one; for example, ("u1", states) matches
 * "u1" but not "u2".
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import kotlin.Pair

internal class UserMatchPredicate(private val currentUserId: String) : Function1<Pair<String, Map<String, QueryState.EventSyncQueryState>>, Boolean> {
    override fun invoke(it: Pair<String, Map<String, QueryState.EventSyncQueryState>>) =
            currentUserId == it.first
}
