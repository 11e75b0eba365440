package com.welredor.android.engine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.common.WelredorOutOfMemoryException
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.queryStateIds
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.logging.Logger
import com.welredor.android.lookalike.api.model.LookalikeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

internal class StateSyncEngineImpl(
    moshi: Moshi,
    private val engineFactory: ScriptEngineFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val tracker: EngineTracker?
) : StateSyncEngine {

    /**
     * Turns environments into the JSON literal passed to qm.updateEnvironment, qm.init and
     * qm.migrateViaEventsCache.
     */
    private val environmentAdapter: JsonAdapter<Environment> =
        moshi.adapter(Environment::class.java)

    /**
     * Serializes event lists both for qm.process and for direct assignment to qm.c_events.
     */
    private val eventsAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java))

    /**
     * Works in both directions: it parses deltas from onStateChange and the merged internal state,
     * and it serializes maps for qm.calculateDelta, qm.i_state and qm.l_state.
     */
    private val stateAdapter: JsonAdapter<Map<String, QueryState.StateSyncQueryState>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                QueryState.StateSyncQueryState::class.java
            )
        )

    /**
     * None before the first initialisation and again for the whole of each initialiseEngine run.
     * isCurrentUser is therefore false during that time, and queryStatesObservable stays silent.
     */
    private val userIdSubject: BehaviorSubject<Option<String>> = BehaviorSubject.createDefault(None)

    /**
     * Holds the latest parsed state map from the engine callback. initialiseEngine resets it to
     * empty on each run.
     */
    private val queryStatesSubject: BehaviorSubject<Map<String, QueryState.StateSyncQueryState>> =
        BehaviorSubject.createDefault(emptyMap())

    /**
     * switchMap drops the inner stream whenever the user becomes None. When the user becomes Some,
     * it subscribes again, and the BehaviorSubject replays its current map at once, paired with
     * the user id. For example, after start("a", ...) a subscriber first gets ("a", current map),
     * then one pair per change. distinctUntilChanged suppresses repeated equal pairs.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.StateSyncQueryState>>> =
        userIdSubject.switchMap { maybeUser ->
            when (maybeUser) {
                is None -> Observable.empty()
                is Some -> queryStatesSubject.map { maybeUser.t to it }.distinctUntilChanged()
            }
        }

    override val engineScheduler: Scheduler
        get() = engineFactory.scheduler

    override val mergedState: Pair<Map<String, QueryState.StateSyncQueryState>, String>
        /**
         * Reading this has side effects: it evaluates qm.mergeMigratedStates and then nulls the
         * four qm migration fields.
         */
        @Synchronized get() {
            val engine = engine ?: error("Engine not initialised.")
            return engine.mergeMigratedStates()
        }

    /**
     * Null before loadScript and after close. Only loadScript assigns a new engine.
     */
    private var engine: ScriptEngine? = null

    // cached so duplicate data isn't set into the engine
    private var lastThirdParty: Map<String, List<String>>? = null
    /**
     * updateData compares against this with ==, so skipping depends on LookalikeData equality.
     */
    private var lastLookalike: LookalikeData? = null
    private var lastSegments: Set<String>? = null

    /**
     * Builds an environment from the session, the combined third-party and segment map and the
     * lookalikes. It runs the migration against whatever qm.c_events holds now and stores the
     * result in qm.cacheState for mergedState.
     */
    @Synchronized
    override fun migrateFromCache(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        val engine = engine ?: error("Engine not initialised.")

        val migratedEnvironment = Environment(
            sessionId = sessionId,
            thirdPartyData = buildThirdPartyMap(thirdParty, segments),
            lookalikeData = lookalike.mapLookalikes()
        )

        // This must run after setCachedEvents and before start or updateUser, because initEngine
        // nulls qm.c_events.
        engine.migrateEventsCache(migratedEnvironment)
    }

    @Synchronized
    override fun migrateLegacyState(legacyState: Map<String, QueryState.StateSyncQueryState>) {
        val engine = this.engine ?: error("Engine not initialised.")
        // Stores the map in qm.l_state and derives qm.directState from it. mergedState later reads
        // both.
        engine.migrateDirectState(legacyState)
    }

    @Synchronized
    override fun close() {
        engine?.close()
        engine = null
    }

    @Synchronized
    override fun loadScript(script: String) {
        // The old engine is closed and the field nulled before create. If create or evaluation
        // throws, the field stays null rather than holding a closed engine.
        engine?.close()
        engine = null
        // The also block runs before assignment, so the field is only set once the wrapped script
        // has evaluated without error.
        engine = engineFactory.create().also { engine ->
            engine.registerCallbacks(
                onChangeCallback = { onStateChange(it) },
                onErrorCallback = { onErrors(it) }
            )

            // The supplied script must define create(). Every later qm.* call relies on qm being
            // assigned here. trimIndent runs after $script is interpolated, so the common indent
            // is computed over the script's own lines too.
            val wrappedScript = """
                        const globalThis = this;
                        var qm;
                        
                        $script
                        
                        qm = create();
                    """.trimIndent()

            try {
                engine.evaluate(wrappedScript)
            } catch (e: OutOfMemoryError) {
                engine.close()
                throw WelredorOutOfMemoryException(e)
            } catch (e: Throwable) {
                engine.close()
                throw e
            }

            // Tracked only after a successful evaluation.
            tracker?.track("script", mapOf("js" to script))
        }
    }

    private fun onStateChange(delta: String) {

        tracker?.track("state_change", mapOf("delta" to delta))

        // The delta is parsed as a whole state map that replaces the previous one. A null parse
        // result becomes an empty map. Malformed JSON makes fromJson throw back into the engine's
        // callback invocation.
        val query = stateAdapter.fromJson(delta)
        queryStatesSubject.onNext(query ?: emptyMap())
    }

    // called back via a callback registered on the engine
    private fun onErrors(string: String) {
        // Forwards the engine's error text unchanged to the reporter.
        errorReporter.report(string)
    }

    @Synchronized
    override fun setInternalState(internal: Map<String, QueryState.StateSyncQueryState>) {
        val engine = engine ?: error("Engine not initialized")

        try {
            // Filter the internal state map based on valid query ids
            val validQueryIds = engine.fetchQueryIds()
            // Ids unknown to the loaded script are dropped. For example, keys {a, b} with query
            // ids {a, c} leave only a. The result sits in qm.i_state until the next qm.init
            // consumes and nulls it.
            val filteredState = internal.filterKeys { it in validQueryIds }

            engine.setInternalState(filteredState)
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is wrapped here. Other failures from fetchQueryIds or
            // evaluation propagate as thrown.
            throw WelredorOutOfMemoryException(e)
        }
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String) {
        // Silently ignored when userId is not the current user, including while no user is set.
        if (!isCurrentUser(userId)) return

        logger.debug {
            "JAVASCRIPT: updateSession"
        }

        val engine = engine ?: error("Engine not initialized")

        // Only sessionId is given. The other fields take Environment's defaults.
        val environment = Environment(
            sessionId = sessionId
        )

        engine.updateEnvironment(environment)
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        externalQueryState: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        // Clears qm.c_events and qm.i_state before init so the new user starts with no event
        // history or internal state. Re-entering the @Synchronized setInternalState is fine
        // because JVM monitors are reentrant.
        logger.debug { "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)" }

        val engine = engine ?: error("Engine not initialized")
        // reset any cached events
        setCachedEvents(emptyList())
        // reset internal state to empty
        setInternalState(emptyMap())

        // Passing false keeps the environment, because initialiseEngine sets it right after. The
        // returned delta is discarded.
        updateExternalState(externalQueryState, false)

        initialiseEngine(engine, userId, sessionId, thirdParty, segments, lookalike)

        logger.debug { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    /**
     * Unlike updateUser, this does not clear qm.i_state or qm.c_events, so values set earlier
     * through setInternalState and setCachedEvents feed qm.init.
     */
    @Synchronized
    override fun start(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        logger.debug { "JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId)" }

        val engine = engine ?: error("Engine not initialized")

        initialiseEngine(engine, userId, sessionId, thirdParty, segments, lookalike)

        logger.debug { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    /**
     * Shared by start and updateUser. It detaches the user, runs qm.init with a session-only
     * environment, applies the full data environment and then re-attaches the user.
     */
    private fun initialiseEngine(
        engine: ScriptEngine,
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        // Setting None first stops observers, and emptying the map means the re-attached stream
        // begins from this fresh value.
        userIdSubject.onNext(None)
        queryStatesSubject.onNext(emptyMap())

        // Filter the segments list based on the fetched query ids
        val validQueryIds = engine.fetchQueryIds()
        // Keeps only segments the script knows. For example, {s1, s2} intersected with ids {s2,
        // s3} gives {s2}.
        val filteredSegments = segments.intersect(validQueryIds)

        // Init gets empty third-party and lookalike maps. The real data is applied by
        // updateEnvironment below.
        engine.initEngine(
            Environment(
                sessionId = sessionId,
                thirdPartyData = emptyMap(),
                lookalikeData = emptyMap()
            )
        )

        // The caches hold the unfiltered segments, so updateData's equality check compares against
        // the raw set passed here.
        lastThirdParty = thirdParty
        lastLookalike = lookalike
        lastSegments = segments

        val environment = buildEnvironment(thirdParty, lookalike, filteredSegments)

        engine.updateEnvironment(environment)

        // The user is re-attached last, so emissions resume only after the environment is in
        // place.
        userIdSubject.onNext(Some(userId))
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        // Ignored for a user who is not current.
        if (!isCurrentUser(userId)) return

        // All three must be equal to skip. If any one differs, a full environment is rebuilt from
        // all three.
        if (thirdParty == lastThirdParty && lookalike == lastLookalike && segments == lastSegments) {
            return
        }

        // The caches are updated before the engine check and evaluation. A repeated call with the
        // same values returns early even if this one threw.
        lastThirdParty = thirdParty
        lastLookalike = lookalike
        lastSegments = segments

        logger.debug { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }

        val engine = engine ?: error("Engine not initialized")

        // The segments are used as given, without the query-id intersection done in
        // initialiseEngine.
        val environment = buildEnvironment(thirdParty, lookalike, segments)

        engine.updateEnvironment(environment)
    }

    @Synchronized
    override fun processEvents(events: List<Event>) {
        logger.debug { "JAVASCRIPT: processEvents(${events.size})" }

        val engine = engine ?: error("Engine not initialized")
        // Events are serialized to JSON and passed to qm.process.
        engine.process(events = events)
    }

    /**
     * Returns the delta string produced by qm.updateExternalState. When resetEnvironment is true,
     * a default Environment is applied afterwards.
     */
    @Synchronized
    override fun updateExternalState(
        externalState: String,
        resetEnvironment: Boolean
    ): String {
        logger.debug { "JAVASCRIPT: updateExternalState($externalState)" }

        val engine = engine ?: error("Engine not initialised.")

        val delta = engine.updateExternalState(externalState)

        if (resetEnvironment) {
            // update engine with empty environment
            engine.updateEnvironment(Environment())
        }

        return delta
    }

    /**
     * Both maps go to the script engine, and its string result is returned.
     */
    @Synchronized
    override fun calculateDelta(
        queryState: Map<String, QueryState.StateSyncQueryState>,
        lastSentState: Map<String, QueryState.StateSyncQueryState>
    ): String {
        logger.debug { "JAVASCRIPT: calculateDelta($queryState, $lastSentState)" }

        val engine = engine ?: error("Engine not initialised.")

        return engine.calculateDelta(queryState, lastSentState)
    }

    @Synchronized
    override fun setCachedEvents(cachedEvents: List<Event>) {
        // The elvis only fires when engine is null, because setEventHistory returns Unit, which is
        // non-null.
        this.engine?.setEventHistory(cachedEvents) ?: error("Engine not initialized")
    }

    /**
     * Both maps are serialized and passed positionally to qm.calculateDelta. The result must be a
     * String, or IllegalArgumentException is thrown.
     */
    private fun ScriptEngine.calculateDelta(
        map: Map<String, QueryState.StateSyncQueryState>,
        map1: Map<String, QueryState.StateSyncQueryState>
    ): String {
        try {
            val stringMap = stateAdapter.toJson(map)
            val stringMap1 = stateAdapter.toJson(map1)

            val script = "qm.calculateDelta($stringMap, $stringMap1)"

            tracker?.track("calculateDelta", mapOf("stateMap" to stringMap, "lastSent" to stringMap1))

            return this.evaluateString(script, "calculateDelta")
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun ScriptEngine.updateEnvironment(environment: Environment) {
        try {
            val environmentString = environmentAdapter.toJson(environment)

            val script = "qm.updateEnvironment($environmentString)"

            tracker?.track("updateEnvironment", mapOf("environment" to environmentString))

            this.evaluateAndLog(script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Evaluated without evaluateAndLog, so the script is not logged and failures are not wrapped
     * in EngineExecutionThrowable.
     */
    private fun ScriptEngine.setEventHistory(
        events: List<Event>
    ) {
        try {
            val eventsJson = eventsAdapter.toJson(events)

            val script = "qm.c_events = $eventsJson"

            this.evaluate(script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Catches nothing itself. Callers wrap OutOfMemoryError.
     */
    private fun ScriptEngine.setInternalState(
        internalState: Map<String, QueryState.StateSyncQueryState>
    ) {
        val internalStateJson = stateAdapter.toJson(internalState)

        val script = "qm.i_state = $internalStateJson"

        this.evaluate(script)
    }

    private fun ScriptEngine.migrateEventsCache(
        environment: Environment
    ) {
        try {
            val environmentString = environmentAdapter.toJson(environment)

            val script = "qm.cacheState = qm.migrateViaEventsCache($environmentString, qm.c_events)"

            // Because of the ?. call, the map argument, including the extra JSON.stringify
            // evaluation of qm.c_events, is only built when a tracker exists.
            tracker?.track(
                "migrateViaEventsCache",
                mapOf("environment" to environmentString, "eventsCache" to stringifyState("qm.c_events"))
            )

            this.evaluateAndLog(script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * externalState is inserted verbatim as script text, so it must already be a valid JavaScript
     * expression, such as a JSON literal.
     */
    private fun ScriptEngine.updateExternalState(
        externalState: String
    ): String {
        try {
            val script = "qm.updateExternalState($externalState)"

            tracker?.track("updateExternalState", mapOf("externalState" to externalState))

            return this.evaluateString(script, "updateExternalState")
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun ScriptEngine.process(
        events: List<Event>
    ) {
        try {
            val eventsJson = eventsAdapter.toJson(events)

            val script = "qm.process($eventsJson)"

            tracker?.track("process", mapOf("events" to eventsJson))

            this.evaluateAndLog(script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Works in two steps. The serialized legacy map is assigned to qm.l_state, then
     * qm.migrateDirect derives qm.directState from it. Both stay set until mergeMigratedStates
     * clears them.
     */
    private fun ScriptEngine.migrateDirectState(legacyState: Map<String, QueryState.StateSyncQueryState>) {
        try {
            // set the legacy state
            val legacyStateStringified = stateAdapter.toJson(legacyState)
            this.evaluate("qm.l_state = $legacyStateStringified")
            tracker?.track("migrateDirect", mapOf("legacyState" to stringifyState("qm.l_state")))

            // evaluate legacy into direct
            val script = "qm.directState = qm.migrateDirect(qm.l_state)"

            this.evaluateAndLog(script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Calls qm.init with the pending qm.i_state and qm.c_events, then nulls both so they are
     * consumed only once. initialiseEngine ignores the returned value.
     */
    private fun ScriptEngine.initEngine(
        environment: Environment
    ): Any? {
        try {
            val environmentJson = environmentAdapter.toJson(environment)
            val script = "qm.init(qm.i_state,$environmentJson,qm.c_events)"

            tracker?.track(
                "init",
                mapOf(
                    "internal_state" to stringifyState("qm.i_state"),
                    "environment" to environmentJson,
                    "event_history" to stringifyState("qm.c_events")
                )
            )

            val initValue = this.evaluateAndLog(script)

            // clear engine state
            this.evaluate(
                """
                    qm.i_state = null;
                    qm.c_events = null;
                """.trimIndent()
            )

            return initValue
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun ScriptEngine.fetchQueryIds(): Set<String> {
        try {
            val script = "qm.queryIds()"
            val result = this.evaluateAndLog(script)
            // The evaluated value must be a List whose elements are all Strings. Anything else
            // throws IllegalArgumentException that includes the value. Duplicate ids collapse in
            // the set.
            return result.asListOfStrings()?.toSet()
                ?: throw IllegalArgumentException("queryIds is returning an incorrect type: $result")
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * Returns null for a non-list or for a list with any non-String element. An empty list passes
     * the all-check and yields an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.asListOfStrings(): List<String>? =
        (this as? List<*>)
            ?.takeIf { list -> list.all { it is String } }
            as? List<String>

    /**
     * None maps to null through orNull, which never equals a String, so no user is current before
     * the first initialisation.
     */
    private fun isCurrentUser(userId: String): Boolean =
        userIdSubject.value?.orNull() == userId

    override fun observeQueryStateIds(): Observable<Pair<String, List<Int>>> {
        // Keeps the user id and replaces the state map with the list of Ints that queryStateIds
        // derives from it.
        return queryStatesObservable.map { it.first to queryStateIds(it.second) }
    }

    /**
     * sessionId is not set here, so it takes Environment's default value.
     */
    private fun buildEnvironment(
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ): Environment {
        return Environment(
            thirdPartyData = buildThirdPartyMap(thirdParty, segments),
            lookalikeData = lookalike.mapLookalikes()
        )
    }

    /**
     * For example, {"x": ["a", "b"]} with segments {"s"} gives {"x": {"a": true, "b": true}, "1p":
     * {"s": true}}. A third-party key named "1p" is replaced by the segment map because plus
     * overwrites it.
     */
    private fun buildThirdPartyMap(
        thirdParty: Map<String, List<String>>,
        segments: Set<String>
    ): Map<String, Map<String, Boolean>> {
        val thirdPartyData = thirdParty.mapValues {
            it.value.associateWith { true }
        }

        val firstPartyData = segments.associateWith { true }

        return thirdPartyData.plus(
            mapOf("1p" to firstPartyData)
        )
    }

    private fun LookalikeData.mapLookalikes(): Map<String, Map<String, Map<String, Double>>> {
        // Each model becomes id to {"1p": weights}. With duplicate ids, toMap keeps the last
        // model.
        return models
            .map {
                Pair(it.id, mapOf("1p" to it.weights))
            }
            .toMap()
    }

    // calls a script that outputs a JSON string, parses and returns map
    private fun ScriptEngine.mergeMigratedStates(): Pair<Map<String, QueryState.StateSyncQueryState>, String> {
        try {
            tracker?.track(
                "mergeMigratedStates",
                mapOf(
                    "legacyState" to stringifyState("qm.l_state"),
                    "directState" to stringifyState("qm.directState"),
                    "cacheState" to stringifyState("qm.cacheState")
                )
            )

            // The script must leave qm.internalAndExternalState as a two-element array. Element 0
            // is parsed as the internal map, and element 1 is returned as raw JSON text.
            val script =
                "qm.internalAndExternalState = qm.mergeMigratedStates(qm.l_state, qm.directState, qm.cacheState)"

            this.evaluateAndLog(script)

            val internalStateJson = stringifyState("qm.internalAndExternalState[0]")
            val externalStateJson = stringifyState("qm.internalAndExternalState[1]")

            // A JSON null at element 0 throws IllegalArgumentException before the clearing step
            // runs.
            val internalState = stateAdapter.fromJson(internalStateJson)
                ?: throw IllegalArgumentException("Unable to parse internal state")

            // clear all migrated state sources
            this.evaluate("qm.l_state = null;\nqm.directState = null;\nqm.cacheState = null;\nqm.internalAndExternalState = null;")

            return internalState to externalStateJson
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * key is inserted as expression text. The stringified result must be a String, or
     * IllegalArgumentException is thrown.
     */
    private fun ScriptEngine.stringifyState(key: String): String {
        val result = this.evaluate("JSON.stringify($key)")
        return result as? String ?: throw IllegalArgumentException("returning an incorrect type: $result")
    }

    private fun ScriptEngine.evaluateString(script: String, name: String): String {
        val result = this.evaluateAndLog(script)
        // name only labels the exception message for a result that is not a String.
        return result as? String ?: throw IllegalArgumentException("$name returning an incorrect type: $result")
    }

    // logs the script and wraps any failure with the script that caused it
    private fun ScriptEngine.evaluateAndLog(script: String): Any? {
        logger.debug { "JAVASCRIPT: $script" }
        return try {
            this.evaluate(script)
        } catch (e: Throwable) {
            // Catches every Throwable, errors included, and rethrows it wrapped together with the
            // failing script.
            throw EngineExecutionThrowable(script, e)
        }
    }
}
