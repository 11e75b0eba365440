/*
 * Starts the engine once all start-up data is loaded, then records metrics and persists the events
 * and the fetch time. metricTracker times engine.start with LoadTimeToMetric. Events are converted
 * with EventEntityMapper for the engine, while the DAO receives the entities themselves.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.m_2
import kotlin.Pair
import m.c.j0.g_2
import sdk.internal.core.metrics.Metric
import sdk.internal.core.session.UserIdAndSessionId
import sdk.internal.core.session.db.model.EventEntityMapper

internal class QueryStatesStoreStep(private val fetch: EngineInitFetch) : g_2<m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>> {
    override fun accept(t: m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>) {
        // The slot order matches EngineInitCombiner, from a() for the script to i() for the cache
        // limit.
        val script = t.a()
        val userIdAndSessionId = t.b()
        val queryStates = t.c()
        val userEvents = t.d()
        val tpd = t.e()
        val lookalikes = t.f()
        val segments = t.g()
        val isOnline = t.h()
        val maxCachedEvents = t.i()
        fetch.manager.run {
            metricTracker.trackTime(
                {
                    fetch.engine.start(
                        userIdAndSessionId.userId,
                        userIdAndSessionId.sessionId,
                        script,
                        queryStates,
                        userEvents.cachedEvents.map(EventEntityMapper::toEvent),
                        userEvents.newEvents.map(EventEntityMapper::toEvent),
                        tpd,
                        segments.second,
                        lookalikes,
                        maxCachedEvents
                    )
                },
                LoadTimeToMetric
            )
            metricTracker.flush()
            metricTracker.trackMetric(Metric.onlineStatus(isOnline))
            reportCacheSize()
            // Cached events are written back only when shouldCacheEvents is set, while new events
            // are always inserted; both inserts get maxCachedEvents as their limit.
            if (userEvents.shouldCacheEvents) {
                eventDao.insertEvents(maxCachedEvents, *userEvents.cachedEvents.toTypedArray())
            }
            eventDao.insertEvents(maxCachedEvents, *userEvents.newEvents.toTypedArray())
            // This runs after both inserts, so if either insert throws, the latest fetched event
            // time is not stored.
            latestFetchedEventTimeRepository.store(userIdAndSessionId.userId, userEvents.latestFetchedEventTime)
        }
    }
}
