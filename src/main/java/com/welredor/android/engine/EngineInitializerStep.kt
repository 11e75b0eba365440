/*
 * For one engine, takes the first user and session id pair and runs EngineInitFetch with it to
 * load data and start the engine. It then maps the outcome through EngineInitMapper into the i
 * tuple. Because of firstOrError, later session values do not reach this step.
 */
package com.welredor.android.engine

import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.i
import kotlin.Pair
import m.c.d0
import m.c.j0.o_2
import m.c.q0.a
import sdk.internal.core.engine.EventSyncEngine

internal class EngineInitializerStep(private val manager: EventSyncManager) : o_2<EventSyncEngine, d0<out i<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>>> {
    override fun apply(engine: EventSyncEngine): d0<out i<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> =
        manager.sessionIdProvider.sessionIdObservable()
            .firstOrError()
            .p(EngineInitFetch(manager, engine))
            .y(a.c())
            .x(EngineInitMapper(engine))
}
