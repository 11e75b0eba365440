/*
 * Restarts the engine after a script change with the current user's cached events and no new
 * events. Query states come from the repository and segments from the segment processor, each
 * checked against the current user id, with an empty supplier given beside it. blockingFirst()
 * holds the calling thread, the engine scheduler in handleScriptChanges, until a segments value is
 * available.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.d
import sdk.internal.core.engine.EngineLoader
import sdk.internal.core.session.UserIdAndSessionId

internal class ScriptChangesAction(
    private val manager: EventSyncManager,
    private val engine: EngineLoader,
    private val userIdAndSessionId: UserIdAndSessionId,
    private val script: String,
    private val events: List<Event>,
    private val thirdPartyData: Map<String, List<String>>,
    private val lookalikeData: LookalikeData,
    private val maxCachedEvents: Int
) : Function0<Unit> {
    override fun invoke() {
        manager.run {
            // Example: with a stored pair ("u1", states) and a current user "u2", the predicate
            // given to a returns false for that pair; the same check applies to the segments pair.
            engine.start(
                userIdAndSessionId.userId,
                userIdAndSessionId.sessionId,
                script,
                d.a(
                    d
                        .c(repository.get())
                        .a { (userId, _) -> userId == userIdAndSessionId.userId }
                        .c(PairSecondMapper),
                    EmptyQueryStatesSupplier
                ),
                events,
                emptyList(),
                thirdPartyData,
                d.a(
                    d
                        .c(segmentEventProcessor.segmentsObservable().blockingFirst())
                        .a { (currentUserId, _) -> currentUserId == userIdAndSessionId.userId }
                        .c(PairSecondSetMapper),
                    EmptySetSupplier
                ),
                lookalikeData,
                maxCachedEvents
            )
        }
    }
}
