/*
 * Runs the event sync engine for the current user. run() waits for aliases, then merges engine
 * creation with third party processing, alias publishing and alias property publishing. Each
 * created engine is started with data loaded through the Engine step classes, which reach this
 * manager's internal fields. Once started, several tasks keep it in sync: they push query states
 * to subscribers and persist them, restart the engine with cached events when the script changes,
 * pull and process events, and pass on changes in third party data, lookalikes and segments. The
 * repository holds a single pair of one user id with that user's query states.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.EventProcessor
import com.welredor.android.identify.AliasPropertiesPublisher
import com.welredor.android.identify.AliasPublisher
import com.welredor.android.lookalike.api.model.LookalikeData
import com.welredor.android.network.NetworkConnectivityProvider
import g.b.c
import g.b.d
import g.b.f_2
import g.b.i
import j.k.a.m_2
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.Triple
import m.c.q_2
import m.c.w
import m.c.z
import sdk.internal.core.common.Logger
import sdk.internal.core.common.Repository
import sdk.internal.core.config.ConfigProvider
import sdk.internal.core.engine.EngineLoader
import sdk.internal.core.engine.EngineScheduler
import sdk.internal.core.engine.EventSync
import sdk.internal.core.engine.EventSyncEngine
import sdk.internal.core.engine.QueryStateProvider
import sdk.internal.core.engine.QueryStatesSource
import sdk.internal.core.engine.ScriptProvider
import sdk.internal.core.engine.SyncRepository
import sdk.internal.core.errors.ErrorReporter
import sdk.internal.core.identify.db.model.AliasEntity
import sdk.internal.core.lookalike.LookalikeProvider
import sdk.internal.core.metrics.Metric
import sdk.internal.core.metrics.MetricTracker
import sdk.internal.core.session.LatestFetchedEventTimeRepository
import sdk.internal.core.session.SegmentEventProcessor
import sdk.internal.core.session.SessionIdProvider
import sdk.internal.core.session.db.EventDao
import sdk.internal.core.thirdparty.ThirdPartyDataEventProcessor
import sdk.internal.core.thirdparty.ThirdPartyDataProcessor

/**
 * Fields marked internal are read by helper classes such as EngineInitFetch, QueryStatesStoreStep
 * and ScriptChangesAction. syncRepository may be null and is handed as it is to each
 * EventSyncEngineImpl.
 */
internal class EventSyncManager(
    private val moshi: m_2,
    private val queryStatesSubject: m.c.r0.a<Pair<String, Map<String, QueryState>>>,
    internal val sessionIdProvider: SessionIdProvider,
    internal val scriptProvider: ScriptProvider,
    internal val configProvider: ConfigProvider,
    private val eventFetcher: EventFetcher,
    private val eventProcessor: EventProcessor,
    internal val segmentEventProcessor: SegmentEventProcessor,
    internal val lookalikeProvider: LookalikeProvider,
    internal val thirdPartyDataProcessor: ThirdPartyDataProcessor,
    private val thirdPartyDataEventProcessor: ThirdPartyDataEventProcessor,
    internal val eventDao: EventDao,
    private val aliasPublisher: AliasPublisher,
    private val aliasPropertiesPublisher: AliasPropertiesPublisher,
    internal val repository: Repository<Pair<String, Map<String, QueryState.EventSyncQueryState>>>,
    internal val latestFetchedEventTimeRepository: LatestFetchedEventTimeRepository,
    internal val networkConnectivityProvider: NetworkConnectivityProvider,
    internal val metricTracker: MetricTracker,
    private val errorReporter: ErrorReporter,
    internal val logger: Logger,
    private val syncRepository: SyncRepository?
) : EventSync {

    override fun queryStatesObservable(): q_2<Pair<String, Map<String, QueryState>>> = queryStates

    /**
     * Creates the engine, which is closed again when its subscription ends
     */
    private fun createEngine(): z<EventSyncEngine> = z
        .S(
            {
                // Each run of this lambda builds a new engine with a fresh EngineFactory.
                EventSyncEngineImpl(
                    moshi,
                    EngineFactory(),
                    errorReporter,
                    logger,
                    syncRepository
                )
            },
            EngineToSingle,
            EventSyncEngine::close
        )

    /**
     * hide() keeps subscribers from reaching queryStatesSubject itself; within this class only
     * pushQueryStates feeds it.
     */
    private val queryStates: q_2<Pair<String, Map<String, QueryState>>> = queryStatesSubject
        .hide()

    /**
     * Loads the saved query states and events of the current user and starts the engine with them
     */
    private fun initializeEngine() =
        EngineInitializer(this)

    /**
     * Returns the saved query states of the user together with their events.
     * Saved states of another user are replaced by empty ones for this user.
     */
    internal fun getEventsAndQueryStatesForUser(userId: String): z<Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>> =
        when (val option = d.c(repository.get()).a(UserMatchPredicate(userId))) {
            is c -> {
                // Storing this user with empty states first means later repository reads, such as
                // those in run() and ScriptChangesAction, find this user's id.
                repository.store(userId to emptyMap())
                // Aliases are not fetched here, because run() obtains them on its own before the
                // engine is set up.
                eventFetcher
                    .fetchEventsForNewUser(userId, fetchAlias = false)
                    .x(EmptyStatesPairer)
            }

            is f_2 -> {
                // The stored user id is discarded here; only the states are paired with the
                // fetched events, by StatesPairer.
                val (_, states) = option.g()
                eventFetcher
                    .fetchEventsForUser(userId, fetchAlias = false)
                    .x(StatesPairer(states))
            }
        }

    /**
     * The aliases from fetchAliasesWithTimeout go to publishAliases. Meanwhile engine creation,
     * third party processing and alias property publishing are merged into one stream, which
     * initializeEngine() turns into started engines.
     */
    override fun run(): m.c.a {
        val result = fetchAliasesWithTimeout()
            .q { aliases ->
                q_2.merge(
                    createEngine().Q(),
                    thirdPartyDataProcessor.process().H(),
                    aliasPublisher.publishAliases(aliases).H(),
                    aliasPropertiesPublisher.publish().H()
                )
                    .doOnNext { logger.info(message = EngineCreatedMessage) }
                    .compose(initializeEngine())
                    .doOnNext { logger.info(message = EngineInitializedMessage) }
                    .flatMapCompletable { tuple ->
                        val engine = tuple.a()
                        // These three values are the data the engine started with.
                        // initializeEventCentricThirdPartyAndSegments uses them as its seed.
                        // Example: if the first combined value equals (thirdPartyData, lookalikes,
                        // segments) by equals, distinctUntilChanged drops it and skip(1) drops the
                        // seed, so updateData is first called only on a real change.
                        val thirdPartyData = tuple.b()
                        val lookalikes = tuple.c()
                        val segments = tuple.d()
                        m.c.a.l {
                            // The same engine fills every parameter of the tasks below. Together
                            // they push and persist query states, restart the engine on script
                            // changes, pull and process events, process segment query states,
                            // process third party events and pass on data updates. A new script
                            // replaces any restart still loading, because handleScriptChanges uses
                            // switchMapSingle. The repository is read once, when this argument
                            // list is built, so the user id and segments given to
                            // thirdPartyDataEventProcessor do not follow later stores.
                            m.c.a.v(
                                pushQueryStates(engine),
                                handleScriptChanges(engine, engine),
                                updateQueryStates(engine),
                                eventFetcher.pullEvents(engine, engine),
                                eventProcessor.process(engine, engine, engine),
                                segmentEventProcessor.processQueryStates(
                                    object : QueryStatesSource {
                                        // The engine emits maps of EventSyncQueryState;
                                        // QueryStatesUnwrapper retypes them as QueryState maps for
                                        // the processor and leaves keys and values as they are.
                                        override fun queryStatesObservable(): q_2<Pair<String, Map<String, QueryState>>> =
                                            engine.queryStatesObservable().map(QueryStatesUnwrapper)
                                    }
                                ),
                                thirdPartyDataEventProcessor.process(
                                    d.a(d.c(repository.get()).c(QueryStatesKeyMapper), EmptyKeyedListSupplier),
                                    engine
                                ),
                                initializeEventCentricThirdPartyAndSegments(engine, engine, thirdPartyData, lookalikes, segments)
                            )
                        }
                    }
            }

        return result
    }

    // forwards the engine's query states to the subscribers of this manager
    private fun pushQueryStates(queryStateProvider: QueryStateProvider): m.c.a =
        queryStateProvider
            .queryStatesObservable()
            .observeOn(m.c.q0.a.c())
            .doOnNext { queryStatesSubject.onNext(it) }
            .ignoreElements()

    // Combines third party data, lookalike and segment updates and passes them to the engine
    private fun initializeEventCentricThirdPartyAndSegments(
        engine: EngineLoader,
        scheduler: EngineScheduler,
        thirdPartyData: Map<String, List<String>>,
        lookalikes: LookalikeData,
        segments: Pair<String, Set<String>>
    ): m.c.a =
        m.c.p0.b
            .b(thirdPartyDataProcessor.thirdPartyDataObservable(), lookalikeProvider.lookalikeData(), segmentEventProcessor.segmentsObservable())
            // seeded with the values the engine was started with, so only later changes are passed on
            .startWith(Triple(thirdPartyData, lookalikes, segments))
            .distinctUntilChanged()
            .skip(1)
            .observeOn(scheduler.engineScheduler())
            .doOnNext(EngineSyncCaller(engine))
            .ignoreElements()

    /**
     * Restarts the engine with the user's cached events whenever the script changes
     */
    private fun handleScriptChanges(engine: EngineLoader, scheduler: EngineScheduler): m.c.a = scriptProvider
        .script
        // the first script is already used when the engine is initialised
        .skip(1)
        .switchMapSingle { script ->
            z.W(
                sessionIdProvider
                    .sessionIdObservable()
                    .firstOrError()
                    .p { userIdAndSessionId ->
                        eventDao
                            .eventsForUser(userIdAndSessionId.userId)
                            .x(EventListMapper)
                            .x(UserEventsPairer(userIdAndSessionId))
                    },
                thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError(),
                lookalikeProvider.lookalikeData().firstOrError(),
                networkConnectivityProvider.networkStatus().map(IsOnlineMapper).firstOrError(),
                configProvider.configuration.map(MaxCachedEventsMapper).firstOrError(),
                ScriptCombiner(script)
            )
        }
        .observeOn(scheduler.engineScheduler())
        .doOnNext(ScriptChangesConsumer(this, engine))
        .ignoreElements()

    // persists the engine's query states
    private fun updateQueryStates(engine: QueryStateProvider): m.c.a =
        engine
            .queryStatesObservable()
            .observeOn(m.c.q0.a.c())
            .doOnNext {
                // Each query state emission is stored first and measured after, so the cache size
                // metric reflects the write just made.
                repository.store(it)
                reportCacheSize()
            }
            .ignoreElements()

    internal fun reportCacheSize() {
        // Reports the length of the repository's raw value, or 0 when it is null. It is called
        // after each store in updateQueryStates and during engine start-up.
        metricTracker.trackMetric(Metric.cacheSize(repository.rawValue()?.length ?: 0))
    }

    // waits a second, then fetches the aliases, falling back to none after five seconds
    private fun fetchAliasesWithTimeout(): z<List<AliasEntity>> =
        z.M(1, TimeUnit.SECONDS)
            .p {
                aliasPublisher
                    .aliases()
                    .K(5000, TimeUnit.MILLISECONDS)
                    .C(emptyList())
            }
}
