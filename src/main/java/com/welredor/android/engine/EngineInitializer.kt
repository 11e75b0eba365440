/*
 * Turns each engine from run()'s merged stream into its initialized i tuple by running
 * EngineInitializerStep for it through flatMapSingle. run() applies it with compose, so every
 * engine emitted gets its own start-up.
 */
package com.welredor.android.engine

import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.i
import kotlin.Pair
import m.c.q_2
import m.c.v
import m.c.w
import sdk.internal.core.engine.EventSyncEngine

internal class EngineInitializer(private val manager: EventSyncManager) : w<EventSyncEngine, i<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> {
    override fun apply(upstream: q_2<EventSyncEngine>): v<i<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> =
        upstream.flatMapSingle(EngineInitializerStep(manager))
}
