/*
 * Wraps a query engine behind synchronized methods and keeps, between calls, the current user
 * state plus the last environment, lookalike data and keys. initialize builds the engine from a
 * JSON project definition, and init or restoreState must follow before session, data or event
 * calls have any effect, because those need both an engine and a user state. Each engine operation
 * returns a new user state with errors, and publishState stores it, reports the errors and pushes
 * an exported copy to userStateSubject. stateSubject holds either the empty state or the current
 * user id, and observers receive exported states only while a user id is set.
 */
package unnamed

import com.welredor.android.core.ExportedUserState
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class QueryStateManager(
    moshi: Moshi,
    override val scheduler: io.reactivex.z,
    private val logger: ErrorReporter,
    private val dispatcher: Logger,
) : ObservableRepository {
    /**
     * Null until initialize and again after close; some callers throw on null and
     * runEngineOperation only logs.
     */
    private var engine: com.welredor.queryengine.queries.f? = null

    // Last set properties
    private var environment: Map<String, Any>? = null
    /**
     * These three hold the last applied values, so updateData can skip repeats and
     * updateExternalState can reapply the environment.
     */
    private var lookalikeData: LookalikeData? = null
    private var keys: Set<String>? = null
    private var internalState: ConsentState? = null
    private var userState: UserState? = null

    init {
        // Adapters are looked up up front; the results are not kept
        moshi.adapter<List<Event>>(Types.newParameterizedType(List::class.java, Event::class.java))
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        moshi.adapter(Any::class.java)
        moshi.adapter(Environment::class.java)
    }

    // State
    private val stateSubject: BehaviorSubject<SegmentsUpdateState> = BehaviorSubject.createDefault(EmptyUserState)
    /**
     * Starts with an empty map so every subscriber receives a value at once.
     */
    private val userStateSubject: BehaviorSubject<ExportedUserState> =
        BehaviorSubject.createDefault(ExportedUserState(emptyMap(), null))

    // Handlers
    private val stateFilter = StateFilter { list -> list }

    private val stateValidator = StateValidator { list -> list }

    /**
     * switchMap drops the previous inner stream on each change: while stateSubject holds
     * EmptyUserState nothing is emitted, and after a UserIdChangedEvent the latest exported state
     * and all later ones pass through.
     */
    private val stateObservable: Observable<ExportedUserState> = stateSubject
        .switchMap { if (it is UserIdChangedEvent) userStateSubject else Observable.empty<ExportedUserState>() }

    private val lookalikeProcessor = LookalikeProcessor { }

    // Events
    private var eventList: List<Event> = emptyList()

    init {
        emptyMap<String, Any>()
    }

    @Synchronized
    override fun initialize(projectDefinition: String) {
        // If decoding throws, the method exits before assigning, so the earlier engine stays in
        // place.
        val engineBuilder = Json.decodeFromString<ProjectDefinition>(projectDefinition)

        engine = com.welredor.queryengine.queries.e.a(
            engineBuilder,
            lookalikeProcessor,
            stateFilter,
            stateValidator
        )
    }

    @Synchronized
    override fun close() {
        engine = null
    }

    /**
     * The order matters: internal state must be set before createUserState reads it, and the user
     * state must exist before initializeEngine runs operations on it.
     */
    override fun init(userData: UserIdentifyEvent) {
        synchronized(this) {
            dispatcher.logDebug { "init: $userData" }
            val initEngine = checkNotNull(engine) { "Engine not initialized" }

            setEvents(emptyList())
            setInternalState(com.welredor.queryengine.queries.g(emptyMap()))
            userState = createUserState(
                checkNotNull(internalState) { "Internal state is null" },
                emptyMap(),
                com.welredor.queryengine.queries.d { System.currentTimeMillis() }
            )
            // The environment step is skipped here because initializeEngine applies the new
            // properties immediately afterwards.
            updateExternalState(ExternalStateUpdate("{}", updateEnvironment = false))

            initializeEngine(
                initEngine,
                userData.appId,
                userData.sessionId,
                userData.properties,
                userData.segments,
                userData.lookalike
            )
            dispatcher.logDebug { "init finished: $userData" }
        }
    }

    @Synchronized
    override fun updateSession(session: Session) {
        // getUserIdOrNull is null while no user is set, so a session goes through only when its
        // userId equals the current id.
        if (stateSubject.value?.getUserIdOrNull() != session.userId) {
            return
        }

        dispatcher.logDebug { "updateSession" }
        runEngineOperation("updateSession") { queryEngine, queryProcessor ->
            queryEngine.session(session, queryProcessor)
        }
    }

    @Synchronized
    override fun updateData(update: SegmentsUpdate) {
        // Updates for a user other than the current one are ignored
        if (stateSubject.value?.getUserIdOrNull() != update.appId) {
            return
        }

        // Example: unchanged properties and lookalike but a new key set still counts as a change,
        // while an update equal to the last one in all three returns without calling the engine.
        val hasChanged =
            update.properties != environment || update.lookalike != lookalikeData || update.keys != keys

        if (!hasChanged) {
            return
        }

        environment = update.properties
        lookalikeData = update.lookalike
        keys = update.keys
        dispatcher.logDebug { "updateData: $update" }

        runEngineOperation("updateData") { queryEngine, queryProcessor ->
            queryEngine.updateData(update, queryProcessor)
        }
    }

    @Synchronized
    override fun processEvents(list: ArrayList<Event>) {
        dispatcher.logDebug { "processEvents: $list" }
        // No user id check is made here, unlike updateSession and updateData.
        runEngineOperation("processEvents") { engine, processor -> engine.stream(list, processor) }
    }

    @Synchronized
    override fun runQuery(query: EngineState): String {
        dispatcher.logDebug { "runQuery: $query" }
        try {
            val engine = engine
            // A null engine raises IllegalStateException through error.
            return engine?.a(query.projectId, query.queryId) ?: error("Engine not initialised.")
        } catch (e: OutOfMemoryError) {
            // Out-of-memory during a query reaches callers wrapped in
            // WelredorOutOfMemoryException.
            throw WelredorOutOfMemoryException(e)
        }
    }

    @Synchronized
    override fun updateExternalState(update: ExternalStateUpdate): String {
        dispatcher.logDebug { "updateExternalState: $update" }
        val engine = checkNotNull(engine) { "Engine not initialised." }

        val currentUserState = userState
        return if (currentUserState != null) {
            val (queryResult, json) = engine.f(currentUserState, update.state)
            publishState("updateExternalState", queryResult)

            if (update.updateEnvironment) {
                runEngineOperation("updateEnvironment (externalState)") { queryEngine, queryProcessor ->
                    queryEngine.environment(environment.orEmpty(), lookalikeData, keys.orEmpty(), queryProcessor)
                }
            }

            Json.decodeFromString<Map<String, com.welredor.queryengine.state.c>>(json)
            json
        } else {
            logger.report(
                "QueryManager is null when attempting to updateExternalState",
                IllegalStateException("QueryManager is not initialised")
            )
            "{}"
        }
    }

    override fun restoreState(engineData: EngineData) {
        synchronized(this) {
            dispatcher.logDebug { "restoreState: $engineData" }
            // Parsing comes before the engine check, so malformed JSON throws even when no engine
            // exists.
            val restoreMap =
                Json.decodeFromString<Map<String, com.welredor.queryengine.state.c>>(engineData.externalStateMap)
            val restoreEngine = checkNotNull(engine) { "Engine not initialized" }
            // Unlike init, the current internal state and event list are kept and the saved
            // external state map seeds the new user state.
            val restoreUserState = checkNotNull(internalState) { "Internal state is null" }

            userState = createUserState(
                restoreUserState,
                restoreMap,
                com.welredor.queryengine.queries.d { System.currentTimeMillis() }
            )

            initializeEngine(
                restoreEngine,
                engineData.userId,
                engineData.sessionId,
                engineData.thirdParty,
                engineData.segments,
                engineData.lookalike
            )
            dispatcher.logDebug { "restoreState finished: $engineData" }
        }
    }

    @Synchronized
    override fun setEvents(events: List<Event>) {
        eventList = events
    }

    @Synchronized
    override fun setInternalState(state: ConsentState) {
        internalState = state
    }

    /**
     * Each result goes through publishState, which replaces userState, so each later operation
     * works on the state left by the one before.
     */
    private fun runEngineOperation(
        location: String,
        engineOperation: (
            queryEngine: com.welredor.queryengine.queries.f,
            queryProcessor: UserState,
        ) -> QueryResult
    ) {
        // Without an engine or user state the operation is skipped after a log, so the caller gets
        // no error.
        val currentEngine = engine ?: return logError("Query manager is null")
        val currentUserState = userState ?: return logError("User state is null")

        val uiQueryProcessor = engineOperation(
            currentEngine,
            currentUserState
        )

        dispatcher.logDebug { "Running $location" }
        dispatcher.logDebug { "Result: $uiQueryProcessor" }
        publishState(location, uiQueryProcessor)
    }

    private fun publishState(
        location: String,
        uiQueryProcessor: QueryResult
    ) {
        val (newUserState, errors) = uiQueryProcessor

        // Stored before the errors are handled, so the new state is kept even when errors exist.
        userState = newUserState

        errors.forEach { error ->
            dispatcher.logWarn { "$location: $error" }
        }

        if (errors.isNotEmpty()) {
            val errorMessage = errors.joinToString("\n")
            // All errors go out in one report, joined by newlines, with no throwable.
            logger.report(errorMessage, null)
        }

        // Effects are looked up by query name; a query without effects gets an empty map.
        val queryState = com.welredor.queryengine.queries.g(
            newUserState.queries
                .mapValues { (queryName, queryState) ->
                    QueryState(
                        checksum = queryState.checksum,
                        state = queryState.state,
                        result = queryState.result,
                        effects = newUserState.effects[queryName]
                            ?.mapValues { it.value }
                            .orEmpty()
                    )
                }
        )

        userStateSubject.onNext(ExportedUserState(queryStatesToMap(queryState), null))
    }

    private fun initializeEngine(
        queryEngine: com.welredor.queryengine.queries.f,
        userId: String,
        sessionId: String,
        properties: Map<String, Any>,
        keys: Set<String>,
        lookalike: LookalikeData
    ) {
        // Resetting to EmptyUserState cuts observers off, so the states produced by the init and
        // environment steps are not delivered one by one.
        stateSubject.onNext(EmptyUserState)
        userStateSubject.onNext(ExportedUserState(emptyMap(), null))

        runEngineOperation("init") { _, queryProcessor ->
            queryEngine
                .init(sessionId, queryProcessor)
        }

        environment = properties
        lookalikeData = lookalike
        // Example: passed keys {"x"} and engine keys {"y"} give {"x","y"}; the parameter shadows
        // the field, hence this.keys.
        val currentKeys = keys.union(engine?.a?.keys.orEmpty())
        this.keys = currentKeys

        runEngineOperation("updateEnvironment (init)") { engine, queryProcessor ->
            engine
                .environment(properties, lookalike, currentKeys, queryProcessor)
        }

        // Emitted last, so observers reconnect and receive only the final exported state.
        stateSubject.onNext(UserIdChangedEvent(userId))
    }

    /**
     * The when needs no else branch because these two cases cover SegmentsUpdateState.
     */
    private inline fun <T> SegmentsUpdateState.let(
        crossinline onEmpty: () -> T?,
        crossinline onUserIdChangedEvent: (UserIdChangedEvent) -> T?
    ): T? =
        when (this) {
            is EmptyUserState -> onEmpty()
            is UserIdChangedEvent -> onUserIdChangedEvent(this)
        }

    /**
     * Null for EmptyUserState, the event's userId otherwise.
     */
    private fun SegmentsUpdateState.getUserIdOrNull() = let({ null }, UserIdChangedEvent::userId)

    /**
     * Emits the toString text of each exported state, while observeErrors returns the same stream
     * unconverted.
     */
    override fun observeUpdates(): Observable<String> = stateObservable
        .map { it.toString() }

    override fun observeErrors(): Observable<ExportedUserState> = stateObservable
}
