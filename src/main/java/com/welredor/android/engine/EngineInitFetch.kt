/*
 * Loads everything the engine needs for one user and session, then starts it. Six sources each
 * give their first value: the script, the user's stored query states with fetched events and
 * current segments, third party data, lookalikes, the online flag and the cached event limit.
 * EngineInitCombiner folds them into one m_2, which QueryStatesStoreStep uses to start the engine
 * and persist the events. The manager and engine fields are internal so that the step classes
 * built here can reach them.
 */
package com.welredor.android.engine

import com.welredor.android.common.logOnError
import com.welredor.android.common.logOnSuccess
import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.m_2
import kotlin.Pair
import m.c.d0
import m.c.j0.o_2
import m.c.z
import sdk.internal.core.engine.EventSyncEngine
import sdk.internal.core.session.UserIdAndSessionId

internal class EngineInitFetch(internal val manager: EventSyncManager, internal val engine: EventSyncEngine) : o_2<UserIdAndSessionId, d0<out m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>>> {
    override fun apply(userIdAndSessionId: UserIdAndSessionId): d0<out m_2<String, UserIdAndSessionId, Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>, Boolean, Int>> {
        // EngineInitStep feeds the loaded states and events to segmentEventProcessor, and
        // EngineInitStepMapper attaches the segments that processor reports.
        return z
            .V(
                manager.scriptProvider
                    .script
                    .firstOrError()
                    .logOnError(manager.logger, "fetching script")
                    .logOnSuccess(manager.logger) { "Fetched segment information" },
                manager.getEventsAndQueryStatesForUser(userIdAndSessionId.userId)
                    .l(EngineInitStep(this, userIdAndSessionId))
                    .p(EngineInitStepMapper(this)),
                manager.thirdPartyDataProcessor
                    .thirdPartyDataObservable()
                    .firstOrError(),
                manager.lookalikeProvider
                    .lookalikeData()
                    .firstOrError(),
                manager.networkConnectivityProvider
                    .networkStatus()
                    .firstOrError()
                    .x(IsOnlineMapper),
                manager.configProvider
                    .configuration
                    .firstOrError()
                    .x(MaxCachedEventsMapper),
                EngineInitCombiner(userIdAndSessionId)
            )
            .y(engine.engineScheduler())
            .l(QueryStatesStoreStep(this))
    }
}
