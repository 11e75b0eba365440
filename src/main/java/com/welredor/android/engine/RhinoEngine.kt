/*
 * Hosts a JavaScript query script in a Rhino context and drives it by evaluating calls such as
 * init, process_events, update_environment and query_ids, whose arguments are JSON built with
 * Moshi adapters. updateScript builds a fresh context, loads the script and runs syncState.
 * updateUser, updateSession, updateData and processEvents then reuse the stored currentEngine and
 * throw if none has been created. The script reports back through the SDK callback object, whose
 * state_change merges partial query states into queryStateSubject. queryStatesObservable pairs
 * those states with the id in userIdSubject, which syncState clears while it rebuilds state and
 * sets again at the end.
 */
package com.welredor.android.engine

import androidx.annotation.Keep
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.lookalike.api.model.LookalikeData
import com.sdk.core.engine.EventReporter
import com.sdk.core.engine.QueryEngine
import com.sdk.core.errors.ErrorReporter
import com.sdk.core.logging.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Runs the JavaScript query engine in Rhino.
 *
 * All public operations are synchronized.
 */
internal class RhinoEngine(
    moshi: Moshi,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val eventReporter: EventReporter?
) : QueryEngine {
    /**
     * Replaced only after a new script has loaded and synced without throwing, so a failed
     * updateScript leaves the previous engine in place.
     */
    private var currentEngine: JsEngine? = null
    private val environmentAdapter = moshi.adapter(Environment::class.java)
    private val eventListAdapter = moshi.adapter<List<Event>>(
        Types.newParameterizedType(
            List::class.java,
            Event::class.java
        )
    )
    private val stringAdapter = moshi.adapter(String::class.java)
    private val queryStatesAdapter = moshi.adapter<Map<String, QueryState>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            QueryState::class.java
        )
    )

    /**
     * Last data sent to the script, set by syncState and updateData; updateData compares against
     * these copies to skip unchanged input.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    private var segments: Set<String>? = null

    /**
     * Holds None until syncState finishes, and again while a later sync runs, which keeps
     * queryStatesObservable silent during those times.
     */
    private val userIdSubject = BehaviorSubject.createDefault(Option.empty<String>())
    /**
     * Replaced wholesale by syncState and merged into by state_change.
     */
    private val queryStateSubject = BehaviorSubject.createDefault(emptyMap<String, QueryState>())

    /**
     * Emits nothing while no user is set; otherwise emits the current user id paired with each
     * distinct query state map.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>> =
        userIdSubject.switchMap { maybeUserId ->
            when (maybeUserId) {
                is None -> Observable.empty()
                is Some -> {
                    val userId = maybeUserId.t

                    // Being a BehaviorSubject, it replays the current map as soon as a user id
                    // arrives. distinctUntilChanged compares pairs by value, so a state_change
                    // that yields an equal map emits nothing.
                    queryStateSubject
                        .map { userId to it as Map<String, QueryState> }
                        .distinctUntilChanged()
                }
            }
        }

    /**
     * The executor and its thread are created on the first engineScheduler call, not at
     * construction.
     */
    private val scheduler: Scheduler by lazy {
        // Gives the engine its own single thread with the default stack size; callers are expected
        // to run engine work on engineScheduler().
        val executor = Executors.newSingleThreadExecutor {
            Thread(it, "Engine")
        }
        Schedulers.from(executor)
    }

    override fun engineScheduler(): Scheduler = scheduler

    /**
     * Built on queryStatesObservable, so segments are also withheld while no user is set.
     */
    override fun getSegments(): Observable<Pair<String, List<Int>>> = queryStatesObservable
        .map { (userId, queries) -> Pair(userId, queries.segments()) }

    @Synchronized
    override fun close() {
        // Exits a context only if one was entered for a stored engine.
        currentEngine?.let { Context.exit() }
        currentEngine = null
    }

    private fun createJsEngine(): JsEngine {
        val context: Context = Context.enter()
        // Runs scripts in Rhino's interpreted mode instead of compiling them to JVM classes.
        context.optimizationLevel = -1
        context.languageVersion = Context.VERSION_1_8
        // Supplies the standard JavaScript globals that the script and the evaluated calls run
        // against.
        val scope: ScriptableObject = context.initStandardObjects()
        val callback = object : EngineCallbackInterface {
            override fun errors(errors: String) {
                errorReporter.report(errors)
            }

            @Throws(IOException::class)
            override fun state_change(updatedQueries: String) {
                @Suppress("USELESS_CAST")
                logger.i("JAVASCRIPT: SDK.state_change($updatedQueries)")
                eventReporter?.track("state_change", mapOf("delta" to updatedQueries))

                // Reads the subject's current map synchronously and copies it into a mutable map
                // so the delta can be merged.
                val queryStates = queryStateSubject.first(emptyMap()).blockingGet().toMutableMap()
                // Keys in the delta replace existing entries and other keys stay. For example, {a:
                // A1, b: B1} merged with {"b": B2} gives {a: A1, b: B2}. A JSON null delta merges
                // nothing, but the map is still re-emitted.
                val parsed = queryStatesAdapter.fromJson(updatedQueries as String) ?: emptyMap()
                queryStates.putAll(parsed)

                queryStateSubject.onNext(queryStates)
            }
        }
        // Exposes the callback as the global SDK, which is how the script reaches errors and
        // state_change.
        ScriptableObject.putProperty(scope, "SDK", Context.javaToJS(callback, scope))
        return JsEngine(context, scope)
    }

    private fun sendProcessEvents(b: JsEngine, events: String) {
        // The JSON array is pasted into the call as a JavaScript literal.
        val rhinoCall = "process_events($events)"
        eventReporter?.track("process_events", mapOf("events" to events))
        evaluate(b, rhinoCall)
    }

    private fun isCurrentUser(userId: String) : Boolean {
        val currentUserId = userIdSubject.value

        // For None, orNull gives null, which never equals a String id, so no user counts as
        // current before the first sync finishes.
        return currentUserId?.orNull() == userId
    }

    @Synchronized
    override fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryState: Map<String, QueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxEventsBuffered: Int,
    ) {
        logger.i("JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId, " +
                "cachedEvents = ${cachedEvents.size}, unprocessedEvents = ${unprocessedEvents.size}, " +
                "maxCachedEvents = $maxEventsBuffered)"
        )

        // The new context is built before the old one is released, so the old engine survives a
        // load failure.
        val b = createJsEngine()
        try {
            // Must run before syncState, which calls the script's query_ids and init.
            b.context.evaluateString(b.scope, script, "<script>", 1, null)
            eventReporter?.track("script", mapOf("js" to script))

            syncState(b, userId, sessionId, queryState, cachedEvents, unprocessedEvents, thirdParty, segments, lookalike, maxEventsBuffered)
        } catch (t: Throwable) {
            // Leaves the context entered for the failed engine and rethrows, with currentEngine
            // unchanged.
            Context.exit()
            throw t
        }
        // Exits the context of the engine being replaced, only after the new one is fully set up.
        currentEngine?.let { Context.exit() }

        this.currentEngine = b
        logger.i("JAVASCRIPT: updateScript($sessionId) end")
    }

    private fun sendEnvironment(b: JsEngine, environment: String) {
        val rhinoCall = "update_environment($environment)"
        eventReporter?.track("update_environment", mapOf("environment" to environment))
        evaluate(b, rhinoCall)
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String) {
        // Calls for a user other than the current one are ignored.
        if (!isCurrentUser(userId)) {
            return
        }

        logger.i("JAVASCRIPT: updateSession")
        val engine = currentEngine ?: error("Engine not initialized")
        // Sends only the session id. The stored third-party, lookalike and segment data are not
        // re-sent here.
        setEnvironment(engine, Environment(sessionId))
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        // Calls for a user other than the current one are ignored.
        if (!isCurrentUser(userId)) {
            return
        }

        // Structural equality, so a repeat of the data that syncState just stored returns here
        // without calling the script.
        if (thirdParty == this.thirdPartyData && lookalike == this.lookalikeData && segments == this.segments) {
            // Nothing changed
            return
        }

        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        this.segments = segments

        logger.i("JAVASCRIPT: updateData(userId = $userId, segments = $segments")
        val engine = currentEngine ?: error("Engine not initialized")
        setEnvironment(engine, buildEnvironment(thirdParty, lookalike, segments))
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxEventsBuffered: Int,
    ) {
        logger.i("JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)")
        val engine = currentEngine ?: error("Engine not initialized")
        // Reuses the loaded script but restarts it with empty query state and no unprocessed
        // events.
        syncState(engine, userId, sessionId, emptyMap(), cachedEvents, emptyList(), thirdParty, segments, lookalike, maxEventsBuffered)
        logger.i("JAVASCRIPT: updateUser($sessionId) end")
    }

    @Synchronized
    override fun processEvents(events: List<Event>) {
        logger.i("JAVASCRIPT: processEvents(${events.size})")
        val engine = currentEngine ?: error("Engine not initialized")
        sendEvents(engine, events)
    }

    private fun syncState(
        b: JsEngine,
        userId: String,
        sessionId: String,
        queryState: Map<String, QueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        maxEventsBuffered: Int
    ) {
        // Clears the user first so that query states emitted through state_change during init are
        // not paired with the previous user.
        userIdSubject.onNext(Option.empty())

        val queryIds = getQueryIds(b)
        // Drops saved states for queries the script no longer defines. With query ids {q1, q2} and
        // saved states for q1 and q3, only q1 is kept.
        val currentQueryState = queryState.entries.filter { queryIds.contains(it.key) }.associate { it.toPair() }
        // Segments survive only if they match a query id of the loaded script.
        val currentSegments = segments intersect queryIds

        queryStateSubject.onNext(currentQueryState)
        // Caps the history so cached plus unprocessed events total at most maxEventsBuffered +
        // 1000. With a buffer of 500 and 200 unprocessed events, the last 1300 cached events are
        // sent. With 2000 unprocessed events, none are sent.
        initFromState(b, currentQueryState, Environment(sessionId, emptyMap(), emptyMap()), cachedEvents.takeLast(maxOf(maxEventsBuffered + 1000 - unprocessedEvents.size, 0)))
        if (unprocessedEvents.isNotEmpty()) {
            // Sent after init so these events are processed on top of the restored state and
            // history.
            sendEvents(b, unprocessedEvents)
        }

        this.thirdPartyData = thirdPartyData
        this.lookalikeData = lookalikeData
        this.segments = currentSegments

        // The data environment goes in a separate update_environment call after init, which
        // received only the session id.
        setEnvironment(b, buildEnvironment(thirdPartyData, lookalikeData, currentSegments))

        // Republishing the user makes switchMap replay the current query state map for it.
        userIdSubject.onNext(Option.just(userId))
    }

    private fun evaluate(b: JsEngine, rhinoString: String): Any {
        logger.i("JAVASCRIPT: $rhinoString")
        try {
            return b.context.evaluateString(b.scope, rhinoString, "<script>", 1, null)
        } catch (t: Throwable) {
            // Wraps every script failure together with the exact source that was evaluated.
            throw EngineExecutionThrowable(rhinoString, t)
        }
    }

    private fun initFromState(b: JsEngine, queryState: Map<String, QueryState>, environment: Environment, eventHistory: List<Event>) {
        val queryStateString = queryStatesAdapter.toJson(queryState)
        val environmentString = environmentAdapter.toJson(environment)
        val eventListString = eventListAdapter.toJson(eventHistory)
        callInit(b, queryStateString, environmentString, eventListString)
    }

    private fun callInit(b: JsEngine, queryStateString: String, environmentString: String, eventListString: String) {
        // Arguments are passed in the order query states, environment, then event history.
        val rhinoCall = "init($queryStateString,$environmentString,$eventListString)"
        eventReporter?.track("init", mapOf("query_states" to queryStateString, "environment" to environmentString, "event_history" to eventListString))
        evaluate(b, rhinoCall)
    }

    private fun setEnvironment(b: JsEngine, environment: Environment) = sendEnvironment(b, environmentAdapter.toJson(environment))

    private fun sendEvents(b: JsEngine, events: List<Event>) {
        val eventsString: String = eventListAdapter.toJson(events)
        sendProcessEvents(b, eventsString)
    }

    private fun getQueryIds(b: JsEngine): Set<String> {
        // The result must be a Java List whose elements are all Strings; anything else, including
        // null, throws IllegalArgumentException.
        return evaluate(b, "query_ids()")
            .let { result ->
                (result as? List<*>)
                    .toOption()
                    .flatMap { list ->
                        if (list.all { id -> id is String }) Some(list as List<String>) else None
                    }
                    .map { it.toSet() }
                    .getOrElse {
                        throw IllegalArgumentException("query_ids is returning an incorrect type: $result")
                    }
            }
    }

    private fun buildEnvironment(thirdParty: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>): Environment {
        // Each list becomes a set of flags. For example, {"x": ["a", "b"]} becomes {"x": {"a":
        // true, "b": true}}.
        val thirdPartyEnv = thirdParty.mapValues { (_, value) -> value.map { Pair(it, true) }.toMap() }
            .toMutableMap()
            .apply {
                // First-party segments go under "1p" and overwrite any third-party source that has
                // that key.
                put("1p", segments.map { Pair(it, true) }.toMap())
            }

        // Maps each lookalike model id to its segments under "1p". If a model id repeats, the last
        // model wins.
        val lookalikeEnv = lookalike.models.associate {
            it.id to mapOf("1p" to it.segments)
        }

        // The session id is null, so the environment built here carries only the data maps.
        return Environment(null, thirdPartyEnv, lookalikeEnv)
    }

    @Keep
    interface EngineCallbackInterface {
        fun errors(errors: String)

        @Throws(IOException::class)
        fun state_change(updatedQueries: String)
    }

    /**
     * Pairs a context with the scope it created, so later evaluations run in the same globals.
     */
    private data class JsEngine(val context: Context, val scope: ScriptableObject)
}
