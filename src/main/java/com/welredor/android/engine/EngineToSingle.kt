/*
 * Hands each created EventSyncEngineImpl to z.w as an EventSyncEngine; createEngine places it
 * between creation and EventSyncEngine::close.
 */
package com.welredor.android.engine

import m.c.d0
import m.c.j0.o_2
import m.c.z
import sdk.internal.core.engine.EventSyncEngine

internal object EngineToSingle : o_2<EventSyncEngineImpl, d0<out EventSyncEngine>> {
    override fun apply(it: EventSyncEngineImpl): d0<out EventSyncEngine> = z.w(it)
}
