/*
 * Drives a script engine that runs event queries: events, environment and query states are
 * serialized to JSON with Moshi and passed in as calls to init, process_events, update_environment
 * and query_ids. updateScript builds a new engine, evaluates the script and loads state through
 * restoreState, and only then swaps it in. Every other public mutator needs that engine and throws
 * if there is none. Query-state deltas come back through onStateChange into queryStateSubject,
 * which queryStatesObservable tags with the current user id. The last third-party, lookalike and
 * segment inputs are cached so that updateData can skip repeated input.
 */
package com.welredor.android.engine

import arrow.core.Option
import com.welredor.android.common.WelredorOutOfMemoryException
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState.EventSyncQueryState
import com.welredor.android.lookalike.api.model.LookalikeData
import com.squareup.moshi.JsonAdapter
import g.b.c
import g.b.f_2
import j.k.a.m_2
import j.k.a.o_2
import kotlin.math.max
import m.c.q_2
import m.c.r0.a
import m.c.y
import sdk.core.internal.engine.EventLogger
import sdk.core.internal.engine.EventSyncEngine
import sdk.core.internal.engine.ScriptEngine
import sdk.core.internal.engine.ScriptEngineFactory
import sdk.core.internal.errors.ErrorReporter
import sdk.core.internal.logging.Logger

internal class EventSyncEngineImpl(
    moshi: m_2,
    private val engineFactory: ScriptEngineFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val eventLogger: EventLogger?
) : EventSyncEngine {

    private val environmentAdapter: JsonAdapter<Environment> = moshi.c(Environment::class.java)
    private val eventsAdapter: JsonAdapter<List<Event>> = moshi.d(o_2.j(List::class.java, Event::class.java))
    private val queryStatesAdapter: JsonAdapter<Map<String, EventSyncQueryState>> =
        moshi.d(o_2.j(Map::class.java, String::class.java, EventSyncQueryState::class.java))

    private val userIdSubject: a<Option<String>> = a.f(Option.empty<String>())
    private val queryStateSubject: a<Map<String, EventSyncQueryState>> = a.f(emptyMap())

    private var engine: ScriptEngine? = null

    /**
     * Only the branch taking it.g() produces output: it tags each query-state map with that user
     * id and drops consecutive equal pairs. Each new userIdSubject value replaces the stream built
     * for the previous one.
     */
    private val queryStatesObservable: q_2<Pair<String, Map<String, EventSyncQueryState>>> = userIdSubject
        .switchMap {
            when (it) {
                is c -> q_2.empty<Pair<String, Map<String, EventSyncQueryState>>>()
                is f_2 -> queryStateSubject
                    .map(UserQueryStatesMapper(it.g()))
                    .distinctUntilChanged()
            }
        }

    /**
     * These hold the last inputs applied to the environment and are compared by updateData;
     * restoreState resets them on every updateUser and updateScript.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    private var segments: Set<String>? = null

    override fun getQueryStatesObservable(): q_2<Pair<String, Map<String, EventSyncQueryState>>> {
        return queryStatesObservable
    }

    override val scheduler: y
    get() = engineFactory.engineScheduler()

    /**
     * Reduces each tagged query-state map to its user id and the segment ints that
     * QueryStateIdsMapper extracts.
     */
    override fun observeQueryIds(): q_2<Pair<String, List<Int>>> {
        return getQueryStatesObservable().map(QueryStateIdsMapper)
    }

    /**
     * Every public mutator synchronizes on this instance, so script evaluations and the engine
     * swap in updateScript never interleave.
     */
    @Synchronized
    override fun processEvents(events: List<Event>) {
        logger.log { "JAVASCRIPT: processEvents(${events.size})" }

        when (val engine = engine) {
            null -> throw IllegalStateException("Engine not initialized")
            else -> {
                evaluateProcessEvents(engine, events)
            }
        }
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String, events: List<Event>) {
        // Calls for a user other than the one last published by restoreState are dropped silently,
        // before the engine check.
        if (!isCurrentUser(userId)) return

        logger.log { "JAVASCRIPT: updateSession" }

        when (val engine = engine) {
            null -> throw IllegalStateException("Engine not initialized")
            else -> {
                evaluateProcessEvents(engine, events)
                // Events are processed first, then the environment update carries only the new
                // sessionId.
                updateEnvironment(engine, Environment(sessionId = sessionId))
            }
        }
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        if (!isCurrentUser(userId)) return
        // Segments the engine has no query for are discarded before the comparison, e.g. {a, b, x}
        // against query ids {a, b} gives {a, b}. Without an engine the set is used unchanged.
        val segments = engine?.let { segments.intersect(queryIds(it)) } ?: segments
        // If all three inputs equal the cached values, nothing is evaluated, which avoids
        // redundant update_environment calls.
        if (thirdParty == this.thirdPartyData &&
            lookalike == this.lookalikeData &&
            segments == this.segments
        ) {
            return
        }

        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        this.segments = segments

        logger.log { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }

        when (val engine = engine) {
            null -> throw IllegalStateException("Engine not initialized")
            else -> {
                val environment = buildEnvironment(thirdParty, lookalike, segments)
                updateEnvironment(engine, environment)
            }
        }
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.log { "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)" }

        when (val engine = engine) {
            null -> throw IllegalStateException("Engine not initialized")
            else -> {
                // The current engine is reused, starting from empty query states and with no
                // unprocessed events.
                restoreState(
                    engine,
                    userId,
                    sessionId,
                    emptyMap(),
                    cachedEvents,
                    emptyList(),
                    thirdParty,
                    segments,
                    lookalike,
                    maxCachedEvents
                )
                logger.log { "JAVASCRIPT: updateUser($sessionId) end" }
            }
        }
    }

    @Synchronized
    override fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryState: Map<String, EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.log {
            "JAVASCRIPT: updateScript(" +
                "userId = $userId, " +
                "sessionId = $sessionId, " +
                "cachedEvents = ${cachedEvents.size}, " +
                "unprocessedEvents = ${unprocessedEvents.size}, " +
                "maxCachedEvents = $maxCachedEvents)"
        }

        val newEngine = engineFactory.create()
        try {
            // The callbacks are attached before evaluation, so deltas and errors raised while the
            // script or init runs still reach queryStateSubject and the error reporter.
            newEngine.setCallbacks(this::onStateChange, this::onErrors)

            withOOMCatch {
                newEngine.evaluate(script)
            }

            eventLogger?.apply {
                record("script", mapOf("js" to script))
            }

            restoreState(
                newEngine,
                userId,
                sessionId,
                queryState,
                cachedEvents,
                unprocessedEvents,
                thirdParty,
                segments,
                lookalike,
                maxCachedEvents
            )
        } catch (e: Throwable) {
            // The half-built engine is closed before the error propagates, whether it came from
            // evaluation or from restoreState.
            newEngine.close()
            throw e
        }

        // The new engine replaces the old one only after its script and state have loaded. If
        // evaluation throws, the previous engine stays active. The old engine is closed once replaced.
        engine?.close()
        engine = newEngine
        logger.log { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    @Synchronized
    override fun close() {
        engine?.close()
        engine = null
    }

    /**
     * Matches userId against the value currently held in userIdSubject.
     */
    private fun isCurrentUser(userId: String): Boolean {
        return userIdSubject.g()?.e() == userId
    }

    private fun updateEnvironment(engine: ScriptEngine, environment: Environment) {
        withOOMCatch {
            val environmentJs = environmentAdapter.toJson(environment)

            eventLogger?.apply {
                record("update_environment", mapOf("environment" to environmentJs))
            }

            evaluateAndLog(engine, "update_environment($environmentJs)")
        }
    }

    private fun evaluateProcessEvents(engine: ScriptEngine, events: List<Event>) {
        withOOMCatch {
            val eventsJson = eventsAdapter.toJson(events)

            eventLogger?.apply {
                record("process_events", mapOf("events" to eventsJson))
            }

            evaluateAndLog(engine, "process_events($eventsJson)")
        }
    }

    /**
     * query_ids() must return a List whose elements are all Strings. An empty list yields an empty
     * set, while any other shape throws IllegalArgumentException.
     */
    private fun queryIds(engine: ScriptEngine): Set<String> = withOOMCatch {
        val result = evaluateAndLog(engine, "query_ids()")

        when (result) {
            is List<*> -> when {
                result.all { it is String } -> result.filterIsInstance<String>()
                else -> null
            }
            else -> null
        }?.toSet()
            ?: throw IllegalArgumentException("queryIds is returning an incorrect type: $result")
    }

    private fun restoreState(
        engine: ScriptEngine,
        userId: String,
        sessionId: String,
        queryStates: Map<String, EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyIdMap: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        maximumEventsToCache: Int
    ) {
        // Publishing Option.empty() first stops queryStatesObservable from emitting for any user
        // while state is being rebuilt.
        userIdSubject.onNext(Option.empty())

        // Restore Query states
        val queryIds = queryIds(engine)

        // Saved states for queries the new script does not define are dropped, so neither init nor
        // observers see them.
        val queryStatesInKnownQueries = queryStates.filterKeys { it in queryIds }

        val segmentsInKnownQueries = segments.intersect(queryIds)

        // Seeding the subject before init means deltas sent by onStateChange during init merge
        // onto these filtered states.
        queryStateSubject.onNext(queryStatesInKnownQueries)

        // init gets an environment without third-party ids or lookalikes, and the full environment
        // follows through updateEnvironment. The history keeps the newest maximumEventsToCache +
        // 1000 - unprocessedEvents.size events, floored at 0. For example, 500 and 200 unprocessed
        // keep 1300, while 2000 unprocessed keep none.
        initialize(
            engine,
            queryStatesInKnownQueries,
            Environment(sessionId = sessionId, thirdPartyIds = emptyMap(), lookalikes = emptyMap()),
            cachedEvents.takeLast(max(maximumEventsToCache + 1000 - unprocessedEvents.size, 0))
        )

        // Unprocessed events run only after init has loaded the history, so their order follows
        // the cached events.
        if (unprocessedEvents.isNotEmpty()) {
            evaluateProcessEvents(engine, unprocessedEvents)
        }

        this.thirdPartyData = thirdPartyIdMap
        this.lookalikeData = lookalikeData
        this.segments = segmentsInKnownQueries

        val environment = buildEnvironment(thirdPartyIdMap, lookalikeData, segmentsInKnownQueries)

        updateEnvironment(engine, environment)
        // The user id is published last, so subscribers resume only once init, events and
        // environment are all applied.
        userIdSubject.onNext(Option.a_7.c(userId))
    }

    private fun buildEnvironment(
        thirdPartyIdMap: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        segments: Set<String>
    ): Environment {
        // Each id list becomes a map of id to true, e.g. {"x": ["a", "b"]} becomes {"x": {"a":
        // true, "b": true}}.
        val thirdPartyIdMapConverted = thirdPartyIdMap.mapValues { idsMap ->
            idsMap.value.map { id -> id to true }.toMap()
        }.toMutableMap()

        // The "1p" entry is always overwritten with the segments, replacing any "1p" key from the
        // third-party map.
        thirdPartyIdMapConverted["1p"] =
                segments.map { segment -> segment to true }.toMap()

        // Each model id maps to {"1p": weights}. If two models share an id, the later one wins.
        val lookalikeDataMapConverted = lookalikeData.models.map { mapEntry ->
            mapEntry.id to mapOf("1p" to mapEntry.weights)
        }.toMap()

        return Environment(
            thirdPartyIds = thirdPartyIdMapConverted,
            lookalikes = lookalikeDataMapConverted
        )
    }

    private fun initialize(
        engine: ScriptEngine,
        queryStates: Map<String, EventSyncQueryState>,
        environment: Environment,
        events: List<Event>
    ) {
        withOOMCatch {
            val queryStatesJs = queryStatesAdapter.toJson(queryStates)
            val environmentJs = environmentAdapter.toJson(environment)
            val eventsJs = eventsAdapter.toJson(events)

            eventLogger?.apply {
                record(
                    "init", mapOf(
                        "query_states" to queryStatesJs,
                        "environment" to environmentJs,
                        "event_history" to eventsJs
                    )
                )
            }

            // The three JSON strings are spliced directly into the call text, in the order query
            // states, environment, events.
            evaluateAndLog(engine, "init($queryStatesJs,$environmentJs,$eventsJs)")
        }
    }

    private fun onStateChange(delta: String) {
        eventLogger?.apply {
            record("state_change", mapOf("delta" to delta))
        }

        // The delta is merged onto the latest map: keys in the delta replace existing entries and
        // all other entries are kept. For example, {q1: A, q2: B} plus {q2: C} gives {q1: A, q2:
        // C}. A null parse result counts as an empty delta.
        val currentStates = queryStateSubject.first(emptyMap()).d()
        val newStates = currentStates.toMutableMap()
        // This isn't javascript, this is JSON to then be deserialized
        val deserializedState = queryStatesAdapter.fromJson(delta) ?: emptyMap()

        newStates.putAll(deserializedState)

        queryStateSubject.onNext(newStates)
    }

    private fun onErrors(errors: String) {
        errorReporter.report(errors)
    }

    /**
     * Every failure from the engine is rethrown as EngineExecutionThrowable carrying the script
     * text, so callers can tell which call failed.
     */
    private fun evaluateAndLog(engine: ScriptEngine, script: String): Any? {
        logger.log { "JAVASCRIPT: $script" }
        return try {
            engine.evaluate(script)
        } catch (e: Throwable) {
            throw EngineExecutionThrowable(script, e)
        }
    }

    // Rethrows an OutOfMemoryError as a WelredorOutOfMemoryException
    private inline fun <T> withOOMCatch(block: () -> T): T =
        try {
            // An OutOfMemoryError raised directly in the block, for instance during JSON
            // serialization, surfaces as WelredorOutOfMemoryException; other throwables pass
            // through unchanged.
            block()
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
}
