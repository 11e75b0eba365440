/*
 * Runs event-sync logic inside a script engine and keeps it in step with the current user.
 * updateScript builds and loads a new engine. updateUser re-initialises the existing one.
 * processEvents, updateSession and updateData push events and environment data into it. Each push
 * serialises its arguments with Moshi and evaluates a call to process_events, update_environment
 * or init. Query states the script reports through its listener are merged into queryStatesSubject
 * and published per user. The mutating methods are synchronized on the instance, and all but
 * updateScript throw IllegalStateException if no engine has been loaded yet.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.engine.Engine
import com.welredor.android.engine.EngineExecutionThrowable
import com.welredor.android.engine.EngineFactory
import com.welredor.android.engine.EventSyncEngine
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.toSegments
import com.welredor.android.logging.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import errorreporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max

internal class RhinoEventSyncEngine(
    moshi: Moshi,
    private val engineFactory: EngineFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) : EventSyncEngine {
    /**
     * Null until updateScript succeeds and again after close; every other mutator fails through
     * checkNotNull while it is null.
     */
    private var engine: Engine? = null

    /**
     * The last data pushed by updateData or initEngine, kept so updateData can skip a push that
     * would change nothing; initEngine stores the segments after they are merged with the script's
     * query ids.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    private var segments: Set<String>? = null

    private val environmentAdapter = moshi.adapter(Environment::class.java)

    init {
        // The factory is started once, at construction, before any engine is created from it.
        engineFactory.start()
    }

    private val eventsAdapter = moshi.adapter<List<Event>>(
        Types.newParameterizedType(
            List::class.java,
            Event::class.java
        )
    )
    private val queryStatesAdapter =
        moshi.adapter<Map<String, QueryState.EventSyncQueryState>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                QueryState.EventSyncQueryState::class.java
            )
        )

    /**
     * None while an engine is being initialised or before the first init; Some(userId) once
     * initEngine has finished, which gates both observables below.
     */
    private val userIdSubject = BehaviorSubject.createDefault<Option<String>>(None)
    private val queryStatesSubject =
        BehaviorSubject.createDefault<Map<String, QueryState.EventSyncQueryState>>(emptyMap())

    /**
     * switchMap drops the inner stream whenever the id goes to None, so nothing is emitted
     * mid-init; on Some("u1") it replays the subject's current map as ("u1", states) and then each
     * change, with equal pairs suppressed by distinctUntilChanged.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.EventSyncQueryState>>> =
        userIdSubject.switchMap { maybeUserId ->
            maybeUserId.fold({
                Observable.empty<Pair<String, Map<String, QueryState.EventSyncQueryState>>>()
            }) { userId ->
                queryStatesSubject.map { Pair(userId, it) }.distinctUntilChanged()
            }
        }

    @Synchronized
    override fun close() {
        engine?.close()
        // After this the next updateScript must load a new engine before events can be processed
        // again.
        engine = null
    }

    override val querySegmentsObservable: Observable<Pair<String, List<Int>>>
        get() = queryStatesObservable.map { (userId, queryStates) -> Pair(userId, queryStates.toSegments()) }

    override fun getScheduler(): Scheduler {
        return engineFactory.scheduler()
    }

    @Synchronized
    override fun processEvents(events: ArrayList<Event>) {
        logger.debug(null) { "JAVASCRIPT: processEvents(${events.size})" }
        val engine = checkNotNull(engine) { "Engine not initialized" }
        sendEvents(engine, events)
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String, events: ArrayList<Event>) {
        // Silently ignored when no user is active, which includes the window while initEngine is
        // running.
        val maybeUserId = userIdSubject.value as? Some<String> ?: return
        val currentUserId = maybeUserId.t
        if (currentUserId != userId) {
            /**
            we received an event for user A but currently processing user B we discard the event
             */
            return
        }
        logger.debug(null) {
            "JAVASCRIPT: updateSession"
        }
        val engine = checkNotNull(engine) { "Engine not initialized" }
        sendEvents(engine, events)

        // Only the session id is set here; third-party and lookalike data are sent separately
        // through updateData.
        updateEnvironment(
            engine,
            Environment(
                sessionId = sessionId
            )
        )
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        val maybeUserId = userIdSubject.value as? Some<String> ?: return
        val currentUserId = maybeUserId.t
        if (currentUserId != userId) {
            /**
            we received an event for user A but currently processing user B we discard the event
             */
            return
        }

        // Equality on the maps, data object and set; an identical repeat call returns before
        // touching the engine.
        if (thirdParty == this.thirdPartyData &&
            lookalike == this.lookalikeData &&
            segments == this.segments
        ) {
            return
        }

        // Stored before the engine call so the next updateData compares against what was just
        // requested.
        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        this.segments = segments

        logger.debug(null) {
            "JAVASCRIPT: updateData(userId = $userId, segments = $segments"
        }
        val engine = checkNotNull(engine) { "Engine not initialized" }
        val env = buildEnvironment(thirdParty, lookalike, segments)
        updateEnvironment(engine, env)
    }

    @Synchronized
    override fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.debug(null) {
            "JAVASCRIPT: updateScript(" +
                "userId = $userId, " +
                "sessionId = $sessionId, " +
                "cachedEvents = ${cachedEvents.size}, " +
                "unprocessedEvents = ${unprocessedEvents.size}, " +
                "maxCachedEvents = $maxCachedEvents" +
                ")"
        }
        // A fresh engine is built and fully initialised before it replaces the field, so the old
        // engine stays in use until this point, and is closed once replaced.
        val engine = engineFactory.createEngine(0)
        // The first callback receives the script's query states as JSON and merges them into the
        // current map. Existing {a: s1, b: s2} merged with {b: s3} becomes {a: s1, b: s3}.
        // Unparseable-to-null input merges nothing. The second callback forwards script errors to
        // the reporter.
        engine.setListeners({
            // A BehaviorSubject created with a default always holds a value, so first() completes
            // immediately rather than blocking.
            val queryStateMap = queryStatesSubject.first(emptyMap()).blockingGet().toMutableMap()
            val newQueryState: Map<String, QueryState.EventSyncQueryState> = queryStatesAdapter.fromJson(it) ?: emptyMap()
            queryStateMap.putAll(newQueryState)
            queryStatesSubject.onNext(queryStateMap)
        }, {
            errorReporter.report(it, null)
        })
        // Loading and init happen on the new engine only; if either throws, it is closed and the
        // previous engine stays active.
        try {
            engine.evaluate(script)
        initEngine(
            engine,
            userId,
            sessionId,
            queryState,
            cachedEvents,
            unprocessedEvents,
            thirdPartyData,
            segments,
            lookalikeData,
            maxCachedEvents
        )
        } catch (e: Throwable) {
            engine.close()
            // An OutOfMemoryError is rethrown wrapped, and any other throwable is rethrown
            // unchanged.
            throw if (e is OutOfMemoryError) WelredorOutOfMemoryException(e) else e
        }
        // The old engine is closed only once the new one is fully initialised.
        this.engine?.close()
        this.engine = engine
        logger.debug(null) { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.debug(null) {
            "JAVASCRIPT: updateUser(" +
                "userId = $userId, " +
                "sessionId = $sessionId, " +
                "segments = $segments" +
                ")"
        }
        val engine = checkNotNull(engine) { "Engine not initialized" }
        // Reuses the loaded script with no prior query states and no unprocessed events.
        initEngine(
            engine,
            userId,
            sessionId,
            emptyMap(),
            cachedEvents,
            emptyList(),
            thirdPartyData,
            segments,
            lookalikeData,
            maxCachedEvents
        )
        logger.debug(null) { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    private fun initEngine(
        engine: Engine,
        userId: String,
        sessionId: String,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        events: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        sdkSegments: Set<String>,
        lookalikeData: LookalikeData,
        maxCachedEvents: Int
    ) {
        // Hiding the user first stops queryStatesObservable emitting while states are being reset.
        userIdSubject.onNext(None)
        val queryIds = try {
            // query_ids() must return a list whose elements are all strings. Anything else raises
            // IllegalArgumentException outside the OutOfMemoryError catch, so the user is left
            // unset.
            val res = evaluateAndLog(engine, "query_ids()")
            (res as? List<*>)?.takeIf { it.all { q -> q is String } }?.map { it as String }
                ?.toSet()
                ?: throw IllegalArgumentException("queryIds is returning an incorrect type: $res")
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }

        // Keeps only states for queries the loaded script defines. With ids {q1} and states {q1,
        // q9}, only q1 survives.
        val filteredQueryStates = mutableMapOf<String, QueryState.EventSyncQueryState>()
        queryState.forEach { state ->
            if (state.key in queryIds) {
                filteredQueryStates[state.key] = state.value
            }
        }

        // Query ids are added to the SDK segments, so {s1} with ids {q1} becomes {s1, q1}.
        val segments = sdkSegments.union(queryIds)
        // Emitted while the user is None, so subscribers see it only after the final Some.
        queryStatesSubject.onNext(filteredQueryStates)

        // init gets empty third-party and lookalike data; the real data follows through
        // update_environment below.
        val env = Environment(
            sessionId = sessionId,
            thirdPartyData = emptyMap(),
            lookalikeData = emptyMap()
        )
        // keep at most maxCachedEvents + MAX_EVENTS_OVERFLOW events in total, counting the unprocessed ones
        val eventsToSave = events.takeLast(max(maxCachedEvents + MAX_EVENTS_OVERFLOW - unprocessedEvents.size, 0))
        try {
            val initEngineJS =
                "init(${queryStatesAdapter.toJson(filteredQueryStates)},${environmentAdapter.toJson(env)},${eventsAdapter.toJson(eventsToSave)})"
            evaluateAndLog(engine, initEngineJS)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }

        // Unprocessed events are run through process_events after init, instead of being loaded as
        // history.
        if (unprocessedEvents.isNotEmpty()) {
            sendEvents(engine, unprocessedEvents)
        }

        this.thirdPartyData = thirdPartyData
        this.lookalikeData = lookalikeData
        this.segments = segments
        updateEnvironment(
            engine,
            buildEnvironment(thirdPartyData, lookalikeData, segments)
        )

        // Re-enables both observables for the new user once every step above has succeeded.
        userIdSubject.onNext(Some(userId))
    }

    private fun buildEnvironment(
        thirdPartyData: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        segments: Set<String>
    ): Environment {
        // Each list becomes a set-like map, so {"x": ["a", "b"]} turns into {"x": {"a": true, "b":
        // true}}.
        val thirdPartyDataMap = thirdPartyData
            .mapValues { entry -> entry.value.associateWith { true } }
            .toMutableMap()
        // Segments go under the "1p" key and replace any third-party entry with that same key.
        thirdPartyDataMap["1p"] = segments.associateWith { true }

        // Each model becomes id → {"1p": its segments}; with duplicate ids, associate keeps the
        // last model.
        val lookalikeDataMap = lookalikeData.models.associate { lookalikeModel ->
            lookalikeModel.id to mapOf("1p" to lookalikeModel.segments)
        }

        return Environment(
            thirdPartyData = thirdPartyDataMap,
            lookalikeData = lookalikeDataMap
        )
    }

    private fun updateEnvironment(engine: Engine, environment: Environment) {
        try {
            val maybeUpdateEnvJS = "update_environment(${environmentAdapter.toJson(environment)})"
            evaluateAndLog(engine, maybeUpdateEnvJS)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun sendEvents(engine: Engine, events: List<Event>) {
        try {
            val processEventsJS = "process_events(${eventsAdapter.toJson(events)})"
            evaluateAndLog(engine, processEventsJS)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Every engine call in this class except the initial script load goes through here, so
     * failures carry the script text that caused them.
     */
    private fun evaluateAndLog(engine: Engine, script: String): Any? {
        logger.debug(null) { "JAVASCRIPT: $script" }
        try {
            return engine.evaluate(script)
        } catch (e: Throwable) {
            // Every throwable, including errors, is wrapped together with the script that failed.
            throw EngineExecutionThrowable(script, e)
        }
    }

    companion object {
        /**
         * Extra allowance on top of maxCachedEvents when trimming the cached events passed to
         * init.
         */
        private const val MAX_EVENTS_OVERFLOW = 1000
    }
}
