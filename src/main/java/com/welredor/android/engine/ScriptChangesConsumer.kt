/*
 * Handles each loaded script change on the engine scheduler. The engine restart in
 * ScriptChangesAction is timed by metricTracker with LoadTimeToMetric, then the online status is
 * tracked and metrics are flushed.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.l_2
import m.c.j0.g_2
import sdk.internal.core.engine.EngineLoader
import sdk.internal.core.metrics.Metric
import sdk.internal.core.session.UserIdAndSessionId

internal class ScriptChangesConsumer(private val manager: EventSyncManager, private val engine: EngineLoader) : g_2<l_2<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int>> {
    override fun accept(t: l_2<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int>) {
        // The slot order follows ScriptCombiner: a() script, b() ids, c() events, d() third party
        // data, e() lookalikes, f() online flag, g() cache limit.
        val script = t.a()
        val userIdAndSessionId = t.b()
        val events = t.c()
        val thirdPartyData = t.d()
        val lookalikeData = t.e()
        val isOnline = t.f()
        val maxCachedEvents = t.g()
        manager.metricTracker.trackTime(
            ScriptChangesAction(manager, engine, userIdAndSessionId, script, events, thirdPartyData, lookalikeData, maxCachedEvents),
            LoadTimeToMetric
        )
        manager.metricTracker.trackMetric(Metric.onlineStatus(isOnline))
        manager.metricTracker.flush()
    }
}
