/*
 * Drops the user id from a stored repository pair and keeps its query state map for
 * ScriptChangesAction.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import kotlin.Pair

internal object PairSecondMapper : Function1<Pair<String, Map<String, QueryState.EventSyncQueryState>>, Map<String, QueryState.EventSyncQueryState>> {
    override fun invoke(it: Pair<String, Map<String, QueryState.EventSyncQueryState>>) = it.second
}
