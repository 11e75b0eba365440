// Stand-in for the welredor segment-tracking SDK's query engine (its core has no file in the tree and
// the registry doesn't serve it). The SDK's engine runs the project's script over the user's events; the
// script's API is not in the tree (and no script can be fetched here), so this engine runs no script: it
// keeps the query states, events and inputs that it is started and updated with, and gives the user's
// query states on the engine's own thread as they are.
package com.welredor.android.engine

import com.squareup.moshi.Moshi
import com.welredor.android.common.Logger
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.lookalike.api.model.LookalikeData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executors

interface EventReporter

interface EngineScheduler {
    fun engineScheduler(): Scheduler
}

interface QueryStateProvider {
    fun queryStatesObservable(): Observable<Pair<String, Map<String, QueryState>>>
}

class Engine private constructor(private val logger: Logger) : EngineScheduler, QueryStateProvider {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "Engine") }
    private val scheduler = Schedulers.from(executor)
    private val states = BehaviorSubject.create<Pair<String, Map<String, QueryState>>>()

    @Volatile
    var events: List<Event> = emptyList()
        private set

    @Volatile
    var inputs: Triple<Map<String, List<String>>, LookalikeData, Set<String>>? = null
        private set

    override fun engineScheduler(): Scheduler = scheduler

    override fun queryStatesObservable(): Observable<Pair<String, Map<String, QueryState>>> = states.hide()

    fun start(
        userId: String,
        sessionId: String,
        script: String,
        queryStates: Map<String, QueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        maxCachedEvents: Int
    ) {
        events = (cachedEvents + unprocessedEvents).takeLast(maxCachedEvents)
        inputs = Triple(thirdPartyData, lookalikeData, segments)
        logger.debug { "Engine started for session $sessionId with ${queryStates.size} query states" }
        states.onNext(userId to queryStates)
    }

    fun process(events: List<Event>) {
        this.events = this.events + events
    }

    fun updateData(userId: String, thirdPartyData: Map<String, List<String>>, lookalikeData: LookalikeData, segments: Set<String>) {
        inputs = Triple(thirdPartyData, lookalikeData, segments)
    }

    fun close() {
        states.onComplete()
        executor.shutdown()
    }

    companion object {
        fun create(moshi: Moshi, errorReporter: ErrorReporter, logger: Logger, eventReporter: EventReporter?): Engine = Engine(logger)
    }
}
