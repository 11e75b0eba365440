/*
 * Wraps a RhinoEngine built by EngineFactory behind the StateSyncEngine interface, guards every
 * overridden call except the observable and scheduler getters with the instance monitor, and turns
 * most OutOfMemoryError cases into WelredorOutOfMemoryException. create must load a script first;
 * until then, or after close, the other engine calls fail with IllegalStateException. The engine
 * reports new states through onStateChange, which parses the JSON into statesSubject, and
 * queryStatesObservable pairs those states with the current user id only while a Some id is set.
 * reinitialiseEngine clears both subjects, resets the engine and then publishes the new user id,
 * so subscribers never see the previous user's states paired with the new id.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.engine.EngineFactory
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.RhinoEngine
import com.welredor.android.engine.StateSyncEngine
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState.StateSyncQueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.logging.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import errorreporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

internal class RhinoStateSyncEngine(
    moshi: Moshi,
    private val engineFactory: EngineFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val engineType: Int
) : StateSyncEngine {

    /**
     * Parses a JSON object of string keys to StateSyncQueryState values; both the engine callback
     * and getQueryStates use it.
     */
    private val stateAdapter =
        moshi.adapter<Map<String, StateSyncQueryState>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                StateSyncQueryState::class.java
            )
        )

    /**
     * Null until create loads a script successfully, and again after close.
     */
    private var engine: RhinoEngine? = null
    /**
     * The last data applied by reinitialiseEngine or updateData; updateData compares incoming data
     * against these to skip redundant engine updates.
     */
    private var thirdParty: Map<String, List<String>>? = null
    private var lookalike: LookalikeData? = null
    private var segments: Set<String>? = null

    /**
     * None means no user is active or a reinitialisation is in progress; updateSession and
     * updateData ignore calls while the id does not match.
     */
    private val userIdSubject = BehaviorSubject.createDefault<Option<String>>(None)
    private val statesSubject = BehaviorSubject.createDefault<Map<String, StateSyncQueryState>>(emptyMap())
    /**
     * switchMap drops the previous inner subscription on every user id change, so None silences
     * output entirely. For Some("u1"), each states map emits ("u1", states), and
     * distinctUntilChanged suppresses equal consecutive pairs. Because statesSubject is a
     * BehaviorSubject, a new Some immediately replays the latest map, which is empty right after a
     * reinitialisation.
     */
    private val queryStatesObservable: Observable<Pair<String, Map<String, StateSyncQueryState>>> = userIdSubject
        .switchMap { maybeUserId ->
            when (maybeUserId) {
                is None -> Observable.empty()
                is Some -> statesSubject.map { maybeUserId.t to it }.distinctUntilChanged()
            }
        }

    override fun getQueryStatesObservable(): Observable<Pair<String, Map<String, StateSyncQueryState>>> {
        return queryStatesObservable
    }

    /**
     * Each access builds a new mapped stream that keeps the user id from queryStatesObservable and
     * replaces the state map with the list returned by segments().
     */
    override val querySegmentsObservable: Observable<Pair<String, List<Int>>>
        get() = queryStatesObservable.map { (segment, state) ->
            val segments = state.segments()
            segment to segments
        }

    override fun getEngineObservable(): Scheduler {
        return engineFactory.observeEngine()
    }

    @Synchronized
    override fun create(script: String) {
        // The old engine is closed and cleared before loading, so a failed load leaves no engine
        // rather than the previous one.
        engine?.close()
        engine = null
        val e = engineFactory.create(engineType)
        // Callbacks are registered before load, so any state or error the engine reports while
        // loading is routed to onStateChange and onErrors.
        e.setCallbacks(::onStateChange, ::onErrors)
        try {
            e.load(script)
        } catch (t: Throwable) {
            e.close()
            // The new engine is closed before rethrowing; other throwables propagate unchanged.
            if (t is OutOfMemoryError) throw WelredorOutOfMemoryException(t)
            throw t
        }
        if (e is OptimisedRhinoEngineImplementation) {
            logger.d { "Using optimised engine" }
        } else {
            logger.d { "Using non-optimised engine" }
        }
        // The engine is stored only after a successful load; if load throws, the field stays
        // null.
        engine = e
    }

    @Synchronized
    override fun start(data: LookalikeData, userId: String, sessionId: String, externalStateMap: String, third: Map<String, List<String>>, segments: Set<String>) {
        logger.d { "JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId)" }
        // Unlike updateUser, start passes the caller's external state map into the reset.
        reinitialiseEngine(
            engine ?: error("Engine not initialized"),
            userId,
            sessionId,
            third,
            segments,
            data,
            externalStateMap
        )
        logger.d { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    @Synchronized
    override fun updateExternalState(externalState: String, userId: String, deviceId: String, refreshEnvironment: Boolean): String {
        logger.d { "JAVASCRIPT: updateExternalState($externalState)" }
        val e = engine
        if (e != null) {
            // A null state from the engine falls through to the same "not initialised" error as a
            // missing engine.
            val newState = try {
                e.updateExternalState(externalState)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
            // A default Environment is pushed only when the caller asks for a refresh, after the
            // external state is applied.
            if (refreshEnvironment) {
                try {
                    e.updateEnvironment(Environment())
                } catch (e: OutOfMemoryError) {
                    throw WelredorOutOfMemoryException(e)
                }
            }
            if (newState != null) {
                return newState
            }
        }
        error("Engine not initialised.")
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String) {
        // Calls for any user other than the active one, or while the id is None, return without
        // touching the engine.
        if (userIdSubject.value?.orNull() != userId) return
        logger.d { "JAVASCRIPT: updateSession" }
        val e = engine
        if (e != null) {
            try {
                e.updateEnvironment(Environment(sessionId))
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
        } else {
            error("Engine not initialized")
        }
    }

    @Synchronized
    override fun updateQueryStates(internal: Map<String, StateSyncQueryState>) {
        val e = engine
        if (e != null) {
            try {
                // Only keys the engine already knows are forwarded; for example, input keys {a, b}
                // with engine keys {b, c} send only b.
                val queryStateKeys = e.getQueryStateKeys()
                val toAdd = internal.filterKeys { it in queryStateKeys }
                e.updateQueryStates(toAdd)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
        } else {
            error("Engine not initialized")
        }
    }

    @Synchronized
    override fun addEvents(events: List<Event>) {
        val e = engine
        if (e != null) {
            try {
                e.addEvents(events)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
        } else {
            error("Engine not initialized")
        }
    }

    @Synchronized
    override fun calculateDelta(queryState: Map<String, StateSyncQueryState>, lastSentState: Map<String, StateSyncQueryState>): String {
        logger.d { "JAVASCRIPT: calculateDelta($queryState, $lastSentState)" }
        val engine = engine
        return if (engine != null) {
            try {
                // A null delta is reported with the same error as a missing engine.
                engine.calculateDelta(queryState, lastSentState)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            } ?: error("Engine not initialised.")
        } else {
            error("Engine not initialised.")
        }
    }

    @Synchronized
    override fun processEvents(events: ArrayList<Event>) {
        logger.d { "JAVASCRIPT: processEvents(${events.size})" }
        val e = engine
        if (e != null) {
            try {
                e.processEvents(events)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
        } else {
            error("Engine not initialized")
        }
    }

    @Synchronized
    override fun updateSessionWithData(
        userId: String,
        sessionId: String,
        third: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        // Sends the session id, activation map and lookalike map in one session-environment
        // update. Segments here are not intersected with the query state keys.
        val engine = engine ?: error("Engine not initialised.")
        val l = lookalikeToMap(lookalike)
        val p = buildThirdPartyMap(third, segments)
        val environment = Environment(sessionId, null, p, l)

        try {
            engine.updateSessionEnvironment(environment)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Calling close repeatedly is harmless; afterwards only create makes the engine usable again.
     */
    override fun close() = synchronized(this) {
        engine?.close()
        engine = null
    }

    @Synchronized
    override fun updateUser(data: LookalikeData, userId: String, sessionId: String, third: Map<String, List<String>>, segments: Set<String>) {
        logger.d { "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)" }
        val e = engine ?: error("Engine not initialized")
        // Clears pending events and query states before the reset, which then uses an empty JSON
        // object as the external state.
        e.addEvents(emptyList())
        e.updateQueryStates(emptyMap())
        reinitialiseEngine(e, userId, sessionId, third, segments, data, "{}")
        logger.d { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    @Synchronized
    override fun getQueryStates(): Pair<Map<String, StateSyncQueryState>, String> {
        return try {
            // getStates yields the states JSON, which is parsed, and a second string that is
            // returned unchanged.
            val s = engine?.getStates()
            if (s != null) {
                (stateAdapter.fromJson(s.first) as Map<String, StateSyncQueryState>) to s.second
            } else {
                error("Engine not initialised.")
            }
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    @Synchronized
    override fun pushStates(states: LinkedHashMap<String, StateSyncQueryState>) {
        val engine = engine ?: error("Engine not initialised.")
        try {
            engine.pushStates(states)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun reinitialiseEngine(
        e: RhinoEngine,
        userId: String,
        sessionId: String,
        third: Map<String, List<String>>,
        firstSegments: Set<String>,
        data: LookalikeData,
        externalState: String
    ) {
        // Push a None into the user id subject so subscribers ignore all states until a new Some
        // is received.
        userIdSubject.onNext(None)
        statesSubject.onNext(emptyMap())

        // The activation map uses only segments the engine has query states for; for example, {a,
        // x} with keys {a, b} activates only a. The cache at 292 keeps the full, unfiltered set.
        val queryStateKeys = e.getQueryStateKeys()
        val segments = firstSegments.intersect(queryStateKeys)

        try {
            // The reset carries only the session id, with empty third-party and lookalike maps;
            // the data is applied in the second environment update below.
            e.resetEngine(Environment(sessionId, null, emptyMap(), emptyMap()), externalState)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }

        thirdParty = third
        lookalike = data
        this.segments = firstSegments

        try {
            val p = buildThirdPartyMap(third, segments)
            e.updateEnvironment(Environment(null, null, p, lookalikeToMap(data)))
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }

        // Published last, so subscribers resume only after the engine has been reset and given the
        // new data.
        userIdSubject.onNext(Some(userId))
    }

    private fun onStateChange(newStates: String) {
        // A null parse result becomes an empty map, so subscribers always receive a map.
        val s = stateAdapter.fromJson(newStates) ?: emptyMap()
        statesSubject.onNext(s)
    }

    private fun onErrors(errors: String) {
        // The engine's error string is passed straight to the reporter with no accompanying
        // throwable.
        errorReporter.report(errors, null)
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        if (userIdSubject.value?.orNull() != userId) return
        // Equal data causes no engine call. Unlike in reinitialiseEngine, segments are used here
        // as given, without intersecting them with the query state keys.
        if (
            thirdParty != this.thirdParty ||
            lookalike != this.lookalike ||
            segments != this.segments
        ) {
            // update cached values
            this.thirdParty = thirdParty
            this.lookalike = lookalike
            this.segments = segments
            logger.d { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }
            val e = engine ?: error("Engine not initialized")
            try {
                e.updateEnvironment(
                    Environment(null, null, buildThirdPartyMap(thirdParty, segments), lookalikeToMap(lookalike))
                )
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
        }
    }

    /**
     * Builds the activation map for the engine: every third-party segment and, under the first-party key,
     * every first-party segment, each marked as active.
     */
    private fun buildThirdPartyMap(third: Map<String, List<String>>, firstSegments: Set<String>): Map<String, Map<String, Boolean>> {
        // For example, third {"x": ["s1", "s2"]} and first-party {"f1"} give {"x": {"s1": true,
        // "s2": true}, "1p": {"f1": true}}. Because the right side of + wins, any third-party
        // entry keyed "1p" is replaced by the first-party map.
        val map1WithActivations = third.mapValues { it.value.associate { key -> key to true } }
        val externalSegment = firstSegments.associate { it to true }
        return map1WithActivations + mapOf(FIRST_PARTY_KEY to externalSegment)
    }

    private fun lookalikeToMap(data: LookalikeData): Map<String, Map<String, Map<String, Double>>> {
        // Each model id maps to {"1p": that model's segments}; if ids repeat, associate keeps the
        // last model.
        return data.models.associate {
            it.id to mapOf(FIRST_PARTY_KEY to it.segments)
        }
    }

    companion object {
        private const val FIRST_PARTY_KEY = "1p"
    }
}
