/*
 * Runs a query engine behind the StateSyncEngine interface. It keeps per-user query states and
 * pushes them to observers as they change. createQueryManager must run first. setInternalState and
 * start or updateUser then build the user state, and later calls such as processEvents,
 * updateSession or updateData feed it new input. Each operation result goes through
 * handleQueryResult, which stores the new UserState and publishes its parsed snapshot on
 * queryStatesSubject. Every public method is @Synchronized, so the nullable fields below are only
 * read and written under the instance monitor.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.fenlelia.messaging.core.common.utils.Lock
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.EngineFactory
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.StateSyncEngine
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.NativeEvent
import com.welredor.android.engine.model.QueryState.StateSyncQueryState
import com.welredor.android.engine.model.toSegments
import com.welredor.android.logging.Logger
import com.welredor.queryengine.PJson
import com.welredor.queryengine.queries.QueryEffect
import com.welredor.queryengine.queries.QueryEntry
import com.welredor.queryengine.queries.QueryInput
import com.welredor.queryengine.queries.QueryManagerImpl
import com.welredor.queryengine.queries.QueryOutcome
import com.welredor.queryengine.queries.QueryRunner
import com.welredor.queryengine.queries.StateSnapshot
import com.welredor.queryengine.queries.UserState
import com.welredor.queryengine.state.CRDTState
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import errorreporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class NativeStateSyncEngine(
    moshi: Moshi,
    private val engineFactory: EngineFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
) : StateSyncEngine {

    /**
     * Set only by createQueryManager and cleared by close; any operation that needs it throws
     * while it is null.
     */
    private var queryManager: QueryManagerImpl? = null
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    /**
     * Compared by updateData to skip unchanged input; startEngine stores the given segments joined
     * with the manager's query ids here.
     */
    private var segments: Set<String>? = null
    /**
     * Supplied by setInternalState and read only by start, which throws if it was never set.
     */
    private var internalState: Map<String, StateSyncQueryState>? = null
    /**
     * Replaced after every operation by handleQueryResult; runOperation throws while it is null,
     * so operations only work after start has built it.
     */
    private var userState: UserState? = null

    private val queryStatesAdapter =
        moshi.adapter<Map<String, StateSyncQueryState>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                StateSyncQueryState::class.java,
            )
        )

    private val externalStateAdapter =
        moshi.adapter<Map<String, Map<String, Any?>>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            )
        )

    /**
     * Serialises an arbitrary stored state back to JSON so toEngineStates can decode it again as a
     * CRDTState.
     */
    private val valueAdapter = moshi.adapter(Any::class.java)

    private val eventsAdapter =
        moshi.adapter<List<Event>>(
            Types.newParameterizedType(
                List::class.java,
                Event::class.java,
            )
        )

    private val environmentAdapter = moshi.adapter(Environment::class.java)

    override val engineScheduler: Scheduler
        get() = engineFactory.engineScheduler()

    private val userIdSubject = BehaviorSubject.createDefault<Option<String>>(None)
    private val queryStatesSubject = BehaviorSubject.createDefault<Map<String, StateSyncQueryState>>(emptyMap())


    /**
     * While the user id is None, switchMap yields nothing, so subscribers see no states. Once a
     * Some arrives, they get the current states map paired with that id, followed by every later
     * change. distinctUntilChanged drops consecutive equal maps.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, StateSyncQueryState>>> =
        userIdSubject.switchMap { maybeUserId ->
            when (maybeUserId) {
                is None -> Observable.empty()
                is Some -> {
                    val userId = maybeUserId.value
                    queryStatesSubject.map { Pair(userId, it) }.distinctUntilChanged()
                }
            }
        }

    override val segmentsObservable: Observable<Pair<String, List<Int>>>
        get() = queryStatesObservable
            .map { (userId, queryStates) -> Pair(userId, queryStates.toSegments()) }

    /**
     * Passed to every QueryRunner that createQueryManager builds, so all of them share this one
     * instance.
     */
    private val lock = Lock()

    /**
     * Replayed by startEngine during init and by exportState; updateUser clears it before
     * restarting.
     */
    private var cachedEvents: List<Event> = emptyList()
    /**
     * Updated from the string returned by restoreState in updateExternalState and used as the
     * external part of the fresh state in exportState.
     */
    private var crdtStates: Map<String, CRDTState> = emptyMap()

    /**
     * Keeps only entries whose first result value is a Boolean. For example, result {"q": true}
     * becomes a QueryEntry with outcome true, while results of {} or {"q": 3} are dropped. The
     * unchecked cast is sound only because null values are filtered out just before it.
     */
    private fun Map<String, StateSyncQueryState>.toEngineStates(): StateSnapshot {
        @Suppress("UNCHECKED_CAST")
        return (mapValues { (_, state) ->
            (state.result.values.firstOrNull() as? Boolean)
                ?.let {
                    QueryEntry(
                        state.checksum,
                        PJson.json.decodeFromString<CRDTState>(valueAdapter.toJson(state.state)),
                        QueryOutcome(it),
                        state.activations.mapValues { (_, value) -> value.toList() },
                    )
                }
        }.filterValues { it != null } as Map<String, QueryEntry>).let(::StateSnapshot)
    }

    /**
     * Round-trips the snapshot through its JSON form; a null parse yields an empty map.
     */
    private fun StateSnapshot.parseQueryStates(): Map<String, StateSyncQueryState> {
        return queryStatesAdapter.fromJson(toJson()) ?: emptyMap()
    }

    /**
     * Each model name maps to {"1p": scores}; if two models share a name, the later one wins.
     */
    private fun buildLookalikeMap(data: LookalikeData): Map<String, Map<String, Map<String, Double>>> =
        data.models.map { model -> model.name to mapOf("1p" to model.scores) }.toMap()

    /**
     * For example, {"a": ["x"]} with segments {"s"} gives {"a": {"x": true}, "1p": {"s": true}}.
     * Because the "1p" pair is added last, it replaces any "1p" key coming from thirdPartyData.
     */
    private fun buildActivations(
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
    ): Map<String, Map<String, Boolean>> = thirdPartyData.mapValues { (_, list) ->
        list.map { it to true }.toMap()
    } + ("1p" to segments.map { it to true }.toMap())

    /**
     * Shared path for engine operations: it requires both a manager and a user state, applies the
     * block to them, then hands the result to handleQueryResult.
     */
    private fun runOperation(
        operation: String,
        block: QueryRunner<Any>.(UserState) -> QueryRunner.Result,
    ) {
        val qm = queryManager ?: error("Query manager is null")
        val us = userState ?: error("User state is null")
        val result = qm.block(us)
        println("Operation: $operation")
        println("result: $result")
        handleQueryResult(operation, result)
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String) {
        // Calls for a user other than the one currently published are ignored, including any call
        // made before startEngine has emitted a user.
        if (userIdSubject.value?.orNull() != userId) return

        logger.debug { "JAVASCRIPT: updateSession" }
        runOperation("updateSession") { updateEnvironment(it, QueryInput(sessionId = sessionId)) }
    }

    @Synchronized
    override fun updateData(userId: String, thirdParty: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>) {
        if (userIdSubject.value?.orNull() != userId) return
        // Returns early when all three inputs equal the stored ones, which avoids an environment
        // update that would change nothing.
        if (thirdParty == this.thirdPartyData && lookalike == this.lookalikeData && segments == this.segments) return

        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        this.segments = segments

        logger.debug { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }
        runOperation("updateData") { updateEnvironment(it, QueryInput(activations = buildActivations(thirdParty, segments), lookalike = buildLookalikeMap(lookalike))) }
    }

    private fun handleQueryResult(
        operation: String,
        result: QueryRunner.Result,
    ) {
        // Stored before errors are reported, so the new state is kept even when the run produced
        // errors.
        userState = result.userState

        for (error in result.errors) {
            logger.error { "Got error ($operation): $error" }
        }

        // All errors are sent as a single report, joined by newlines, after each one is logged
        // separately.
        if (result.errors.isNotEmpty()) errorReporter.report(result.errors.joinToString(separator = "\n"), null)

        queryStatesSubject.onNext(
            result.userState.snapshot().parseQueryStates()
        )
    }

    @Synchronized
    override fun close() {
        // Only drops the manager; the user state and observers stay as they are.
        queryManager = null
    }

    /**
     * A timestamp that DateAdapter cannot parse becomes 0.
     */
    private fun Event.toNativeEvent(): NativeEvent = NativeEvent(name, id, DateAdapter.fromDateString(timestamp)?.time ?: 0L, properties, extra)

    @Synchronized
    override fun exportState(): Pair<Map<String, StateSyncQueryState>, String> {
        // Builds a fresh state from no query states plus the stored CRDT states, then replays the
        // cached events on it. The state it returns is therefore rebuilt from events rather than
        // taken from the current userState.
        val queryManager = queryManager ?: throw IllegalStateException("Engine not initialized")

        val userState = UserState.create(
            emptyMap<String, StateSyncQueryState>().toEngineStates(),
            crdtStates,
            QueryEffect.createDefault { System.currentTimeMillis() },
        )

        val result = queryManager.process(userState, cachedEvents.map { it.toNativeEvent() })

        // The first value has each query's state stripped out. The second is a JSON map from query
        // id to {checksum: state}.
        val queryStates = result.userState.snapshot().parseQueryStates().mapValues { it.value.copy(state = null) }
        val externalState = externalStateAdapter.toJson(
            result.userState.snapshot().parseQueryStates().mapValues { mapOf(it.value.checksum to it.value.state) }
        )

        // Makes the rebuilt state the current one and publishes it.
        handleQueryResult("process", result)

        return queryStates to externalState
    }

    @Synchronized
    override fun setInternalState(internal: Map<String, StateSyncQueryState>) {
        this.internalState = internal
    }


    @Synchronized
    override fun updateExternalState(externalState: String, userId: String, deviceId: String, updateEnvironment: Boolean): String {
        logger.debug { "JAVASCRIPT: updateExternalState($externalState)" }

        val queryManager = queryManager ?: error("Engine not initialised.")

        // If there is no user state yet, the failure is reported and "{}" is returned instead of
        // restoring anything.
        return userState?.let { userState ->
            val (result, newExternalState) = queryManager.restoreState(userState, externalState)
            handleQueryResult("updateExternalState", result)

            // Runs an environment update with an empty QueryInput after the restore, and only when
            // the caller asks for it.
            if (updateEnvironment) {
                runOperation("updateEnvironment (externalState)") {
                    this.updateEnvironment(it, QueryInput())
                }
            }

            crdtStates = Json.decodeFromString(newExternalState)

            newExternalState
        } ?: run {
            errorReporter.report(
                "QueryManager is null when attempting to updateExternalState",
                IllegalStateException("QueryManager is not initialised")
            )

            "{}"
        }
    }

    @Synchronized
    override fun createQueryManager(queries: String) {
        // The queries string is decoded with kotlinx serialization; malformed JSON throws, leaving
        // any previous manager in place.
        queryManager = QueryRunner.create(
            Json.decodeFromString(queries),
            lock,
        )
    }

    @Synchronized
    override fun setCachedEvents(cachedEvents: List<Event>) {
        this.cachedEvents = cachedEvents
    }

    @Synchronized
    override fun processEvents(events: ArrayList<Event>) {
        logger.debug { "JAVASCRIPT: processEvents(${events.size})" }
        runOperation("processEvents") {
            process(
                it,
                events.map { event -> event.toNativeEvent() }
            )
        }
    }

    @Synchronized
    override fun updateSessionData(userId: String, sessionId: String, thirdPartyData: Map<String, List<String>>, segments: Set<String>, lookalikeData: LookalikeData) {
        // no-op
    }

    @Synchronized
    override fun setThirdPartyData(thirdPartyData: LinkedHashMap<String, List<String>>) {
        // no-op
    }

    @Synchronized
    override fun updateUser(lookalikeData: LookalikeData, userId: String, sessionId: String, thirdPartyData: Map<String, List<String>>, segments: Set<String>) {
        logger.debug { "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)" }

        val queryManager = queryManager ?: error("Engine not initialized")

        // Clears cached events and internal state, so the init in startEngine runs with no
        // replayed events.
        setCachedEvents(emptyList())
        setInternalState(emptyMap())

        // Runs before startEngine, so it works on whatever user state is currently stored.
        updateExternalState(externalState = "{}", userId = userId)

        startEngine(
            queryManager = queryManager,
            userId = userId,
            sessionId = sessionId,
            thirdPartyData = thirdPartyData,
            segments = segments,
            lookalikeData = lookalikeData,
        )

        logger.debug { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    @Synchronized
    override fun calculateDelta(queryState: Map<String, StateSyncQueryState>, lastSentState: Map<String, StateSyncQueryState>): String {
        logger.debug { "JAVASCRIPT: calculateDelta($queryState, $lastSentState)" }

        // An OutOfMemoryError while encoding is rethrown as WelredorOutOfMemoryException. A
        // missing query manager falls through to IllegalStateException.
        return try {
            // Both maps pass through toEngineStates, so queries whose first result is not a
            // Boolean are left out of the encoding.
            queryManager?.encodeStates(queryState.toEngineStates(), lastSentState.toEngineStates())
        } catch (throwable: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(throwable)
        } ?: error("Engine not initialised.")
    }

    @Synchronized
    override fun start(
        lookalikeData: LookalikeData,
        userId: String,
        sessionId: String,
        externalStateMap: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
    ) {
        logger.debug { "JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId)" }

        // Decoded before the manager check, so a malformed string throws even when a manager
        // exists.
        val newExternalState: Map<String, CRDTState> = Json.decodeFromString(externalStateMap)

        val queryManager = queryManager ?: error("Engine not initialized")
        // setInternalState must have been called before start.
        val internalState = internalState ?: error("Internal state is null")

        // we filter out queries we don't know about
        val filteredInternalState = internalState.filterKeys {
            // Internal states for ids the current manager does not define are dropped.
            queryManager.queryIds.contains(it)
        }

        userState = UserState.create(
            filteredInternalState.toEngineStates(),
            newExternalState,
            QueryEffect.createDefault { System.currentTimeMillis() },
        )

        startEngine(
            queryManager = queryManager,
            userId = userId,
            sessionId = sessionId,
            thirdPartyData = thirdPartyData,
            segments = segments,
            lookalikeData = lookalikeData,
        )

        logger.debug { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    /**
     * Sending None first makes queryStatesObservable switch to an empty stream, so subscribers do
     * not see the cleared map or the intermediate results of init and the environment update.
     * Sending Some(userId) last re-attaches them, and they receive the post-init states for that
     * user.
     */
    private fun startEngine(
        queryManager: QueryManagerImpl,
        userId: String,
        sessionId: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
    ) {
        // reset state
        userIdSubject.onNext(None)
        queryStatesSubject.onNext(emptyMap())

        // Init replays cachedEvents for the new session on the stored user state.
        runOperation("init") {
            queryManager.init(
                it,
                sessionId,
                cachedEvents.map { event -> event.toNativeEvent() }
            )
        }

        this.thirdPartyData = thirdPartyData
        this.lookalikeData = lookalikeData
        this.segments = segments union (this.queryManager?.queryIds ?: emptySet())

        runOperation("updateEnvironment (init)") {
            // The activations here use the segments passed in, not the union stored in
            // this.segments.
            updateEnvironment(it, QueryInput(activations = buildActivations(thirdPartyData, segments), lookalike = buildLookalikeMap(lookalikeData)))
        }

        userIdSubject.onNext(Some(userId))
    }
}
