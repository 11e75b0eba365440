/*
 * Keeps one current user in step between a native core client and a query and event engine, and
 * publishes each exported user state through Rx subjects. Session start and identify register the
 * user, push third-party and lookalike data, rebuild the effects, replay events and refresh
 * segments. Event batches and attribute updates refresh segments and export again. Most public
 * entry points are synchronized so these multi-step sequences never interleave. currentUserId and
 * currentEffects are lateinit, so a session or identify call must come first; every export also
 * rewrites queryState, which the next session start reuses.
 */
package unnamed

import com.welredor.android.core.CoreResult
import com.welredor.android.core.ExportedUserState
import com.welredor.android.core.RefreshSegmentsResult
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.rhinoengine.data.Effects
import com.welredor.sdkcore.SdkCoreClient
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.Executors

class UserStateManager(
    moshi: Moshi,
    private val engine: ExchangeNotesBinding
) : ObservableRepository {
    private var replayFilters: List<EventInfo> = emptyList()
    /**
     * Starts with an empty export so subscribers receive a value at once; close pushes the same
     * empty value again.
     */
    private val userStateSubject = BehaviorSubject.createDefault(ExportedUserState(emptyMap(), null))
    /**
     * When this is non-null, onSessionStarted registers the user through addUserWithState instead
     * of adding them to the core directly.
     */
    private var queryState: ConsentState2? = null

    private lateinit var currentUserId: String
    private lateinit var currentEffects: Effects

    /**
     * Holds the active identity; observeErrors switches on it so each new user restarts the
     * pairing with exports.
     */
    private val currentUserSubject: BehaviorSubject<UserIdentityEventLite> = BehaviorSubject.createDefault(EmptyUserState)

    init {
        moshi.adapter(Environment::class.java)
        moshi.adapter<List<Event>>(TypeFactory.newParameterizedType(List::class.java, Event::class.java))
    }

    @Synchronized
    override fun onSegmentsUpdated(session: SegmentsUpdate) {
        // Updates for any other user are ignored; before a first session or identify, the lateinit
        // read throws.
        if (currentUserId != session.userId) return
        updateThirdPartyData(session.userId, session.thirdPartyData, session.lookalikeData)
        // Re-sends the unchanged current effects so the core recomputes segments; the returned
        // JSON is discarded here, unlike in refreshSegments.
        SdkCoreClient.refreshSegments(session.userId, engine.effectsAdapter.toJson(currentEffects))
        exportUserState()
    }

    @Synchronized
    override fun setQueryState(queryState: ConsentState2) {
        this.queryState = queryState
    }

    @Synchronized
    override fun onUserIdentified(identity: UserIdentifyEvent) {
        // The isInitialized check skips removal on the first call, where reading the lateinit id
        // would throw.
        if (::currentUserId.isInitialized) SdkCoreClient.removeUser(currentUserId)

        // Registers the user with an empty query-state map; the core registration below runs only
        // when the result's b is non-null.
        val queryStates = engine.addUserWithState(identity.userId, com.welredor.queryengine.queries.g(emptyMap()))

        queryStates.b?.let {
            SdkCoreClient.addUser(identity.userId)
        }

        currentUserId = identity.userId
        currentUserSubject.onNext(UserIdChangedEvent(identity.userId))

        updateThirdPartyData(identity.userId, identity.thirdPartyData, identity.lookalikeData)
        // Effects are rebuilt before the replay, which passes them to the engine.
        updateEffects(identity.viewId)

        // Empty event and filter lists, so identify replays no stored events, unlike
        // onSessionStarted.
        engine.replayEvents(identity.userId, currentEffects, emptyList(), emptyList())
        SdkCoreClient.finishEventReplay(identity.userId)
        // An empty JSON object reuses updateUserAttributes to refresh segments and export state.
        updateUserAttributes(UserAttributesUpdate("{}", false))
    }

    @Synchronized
    override fun evaluateQuery(state: EngineState): String {
        // Any other Exception returns an empty JSON object, including the lateinit failure when no
        // user is set; Errors other than OutOfMemoryError propagate unchanged.
        return try {
            engine.query(currentUserId, state.query)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        } catch (e: Exception) {
            "{}"
        }
    }

    @Synchronized
    override fun onSessionStarted(session: EngineData) {
        // A local copy is needed for the smart cast of a mutable property.
        val queryState = queryState
        if (queryState != null) {
            engine.addUserWithState(session.userId, queryState).let {
                if (it.b != null) {
                    SdkCoreClient.addUser(session.userId)
                }
            }
        } else {
            SdkCoreClient.addUser(session.userId)
        }

        currentUserId = session.userId
        currentUserSubject.onNext(UserIdChangedEvent(session.userId))

        updateThirdPartyData(session.userId, session.thirdPartyData, session.lookalikeData)

        updateEffects(session.viewId)
        replayEvents(session.userId)

        // Stored query states are re-applied after the replay and before segments are refreshed.
        val localQueryState = this.queryState
        if (localQueryState != null) {
            engine.setQueryStates(session.userId, (localQueryState as com.welredor.queryengine.queries.g).a)
        }

        // The returned segment list is unused; the export that follows publishes the state and
        // replaces queryState.
        refreshSegments(session.userId, session.viewId)
        exportUserState()
    }

    @Synchronized
    override fun onSegmentsRefreshRequested(session: Session) {
        // Requests for a user other than the current one are ignored.
        if (currentUserId == session.userId) {
            refreshSegments(session.userId, session.viewId)
            exportUserState()
        }
    }

    override fun createScheduler(): Scheduler {
        // Each call builds a new single-thread executor, so work on one returned scheduler runs in
        // submission order on one thread.
        return Schedulers.from(Executors.newSingleThreadExecutor { Thread(it) })
    }

    @Synchronized
    override fun initialise(effects: String) {
        SdkCoreClient.initialise(effects)
    }

    @Synchronized
    override fun close() {
        // Pending replay is finished and segmented events are drained before the user is removed.
        // queryState becomes an empty map rather than null, so the next session goes through
        // addUserWithState.
        SdkCoreClient.finishEventReplay(currentUserId)
        SdkCoreClient.drainSegmentedEvents(currentUserId)
        replayFilters = emptyList()
        queryState = com.welredor.queryengine.queries.g(emptyMap())
        SdkCoreClient.removeUser(currentUserId)
        userStateSubject.onNext(ExportedUserState(emptyMap(), null))
    }

    @Synchronized
    override fun setReplayFilters(filters: List<EventInfo>) {
        this.replayFilters = filters
    }

    /**
     * Fetches the events the core needs, parsed as a CoreResult of strings, and hands them with
     * the current effects and replay filters to the engine. Bad JSON or any exception is logged
     * and leads to an empty replay. A non-null b is only logged as a warning.
     */
    private fun replayEvents(user: String) {
        val logger = engine.logger
        val message = "replaying events for user $user"
        var events: List<String> = emptyList()
        try {
            logger.logDebug { message }
            val eventsJson = SdkCoreClient.getEventsRequiredForReplay(user)
            val eventsType = TypeFactory.newParameterizedType(List::class.java, String::class.java)
            val result = engine.coreParser.moshi
                .adapter<CoreResult<List<String>>>(TypeFactory.newParameterizedType(CoreResult::class.java, eventsType))
                .fromJson(eventsJson)
                ?: throw IllegalArgumentException("Invalid JSON")
            if (result.b != null) {
                logger.logWarning { "$message: ${result.b}" }
            }
            // Keeps the empty list when a is null.
            events = result.a ?: events
        } catch (e: Exception) {
            LogcatLogger.log("Welredor", 6, { "$message: $e" }, e)
        }
        engine.replayEvents(user, currentEffects, events, replayFilters)
        SdkCoreClient.finishEventReplay(user)
    }

    /**
     * Sends the effects to the core, with the view replaced when newView is non-null, and parses
     * the reply; any failure is logged and yields an empty list. currentEffects itself is not
     * changed.
     */
    private fun refreshSegments(user: String, newView: String?): List<String> {
        val current = currentEffects
        val logger = engine.logger
        val message = "refreshing segments for user $user"
        var segments: List<String> = emptyList()
        try {
            logger.logDebug { message }
            val effects = newView?.let { current.copy(it, current.b, current.c) } ?: current
            val segmentsJson = SdkCoreClient.refreshSegments(user, engine.effectsAdapter.toJson(effects))
            // Used when a is null, which gives the still-empty segment list.
            val fallback = RefreshSegmentsResult(segments, "")
            val result = engine.coreParser.moshi
                .adapter<CoreResult<RefreshSegmentsResult>>(
                    TypeFactory.newParameterizedType(CoreResult::class.java, RefreshSegmentsResult::class.java)
                )
                .fromJson(segmentsJson)
                ?: throw IllegalArgumentException("Invalid JSON")
            if (result.b != null) {
                logger.logWarning { "$message: ${result.b}" }
            }
            segments = (result.a ?: fallback).a
        } catch (e: Exception) {
            LogcatLogger.log("Welredor", 6, { "$message: $e" }, e)
        }
        return segments
    }

    @Synchronized
    override fun processEvents(events: ArrayList<Event>) {
        events.forEach {
            // Events without e get a random UUID, and the same id goes into both the effects and
            // processEvent so they agree for that event.
            val reinitializationIdentifier = it.e ?: UUID.randomUUID().toString()
            // Effects are rebuilt per event with the current view and a new timestamp; three
            // events yield three Effects objects, and the last stays current.
            updateEffects(currentEffects.a, reinitializationIdentifier)
            engine.processEvent(currentUserId, currentEffects.a, it, reinitializationIdentifier)
        }
        // The batch gets one core refresh and one export; an empty list still triggers both.
        SdkCoreClient.refreshSegments(currentUserId, engine.effectsAdapter.toJson(currentEffects))
        exportUserState()
    }

    private fun updateThirdPartyData(user: String, thirdPartyIds: Map<String, Any>, lookalikes: LookalikeData) {
        SdkCoreClient.setThirdPartyData(user, engine.thirdPartyDataAdapter.toJson(thirdPartyIds))
        // Each lookalike entry becomes its a mapped to {"1p": c}; with duplicate keys, associate
        // keeps the last entry.
        SdkCoreClient.setLookalikeModels(engine.gson.toJson(lookalikes.a.associate {
            it.a to mapOf("1p" to it.c)
        }))
    }

    private fun updateEffects(
        view: String,
        reinitializationIdentifier: String? = null
    ) {
        // Without an identifier, a generated id is used.
        currentEffects = Effects(
            view,
            System.currentTimeMillis(),
            reinitializationIdentifier ?: IdGenerator2.generateId()
        )
    }

    private fun exportUserState() {
        val userId = currentUserId
        val logger = engine.logger
        // Falls back to an empty export when the core call throws or parsing returns null, so
        // subscribers still receive a value.
        var exportedState = ExportedUserState(emptyMap(), null)
        val message = "exporting user state for user $userId"
        try {
            logger.logDebug { message }
            val json = SdkCoreClient.exportUserState(userId)
            engine.coreParser.parseExportedUserState(json)?.let { exportedState = it }
        } catch (e: Exception) {
            LogcatLogger.log("Welredor", 6, { "$message: $e" }, e)
        }
        userStateSubject.onNext(exportedState)
        // Derived from every export, including the empty fallback, and read by the next
        // onSessionStarted.
        queryState = exportedState.sdkCoreState()
    }

    @Synchronized
    override fun updateUserAttributes(update: UserAttributesUpdate): String {
        // Attributes reach the engine before the core refresh and export, and the input JSON is
        // returned unchanged.
        engine.setUserAttributes(currentUserId, update.json)
        SdkCoreClient.refreshSegments(currentUserId, engine.effectsAdapter.toJson(currentEffects))
        exportUserState()
        return update.json
    }

    override fun observeUpdates(): Observable<ExportedUserState> {
        // Keeps only the state half of each pair.
        return observeErrors().map { it.second }
    }

    override fun observeErrors(): Observable<Pair<UserIdentityEventLite, ExportedUserState>> {
        // switchMap drops the previous user's stream on each identity change. Because both
        // subjects replay their latest value, a new identity is paired at once with the latest
        // export.
        return currentUserSubject.doOnNext { }.switchMap { userState ->
            userStateSubject.map {
                Pair(userState, it)
            }
        }
    }
}
