/*
 * Returns an empty query state map, which ScriptChangesAction gives to d.a.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState

internal object EmptyQueryStatesSupplier : Function0<Map<String, QueryState.EventSyncQueryState>> {
    override fun invoke() = emptyMap<String, QueryState.EventSyncQueryState>()
}
