/*
 * Starts and runs a scripting engine and keeps it fed with data. run first waits for alias
 * records, then creates an engine and, in initializeEngineTransformer, takes one snapshot of each
 * input and calls Engine.start on the engine's scheduler. Once started, it runs several concurrent
 * streams that republish and persist query states, restart the engine on new scripts and push data
 * updates. The repository entry under KEY_RAW_QUERY_STATES holds a (userId, query states) pair.
 * getEventsAndQueryStatesForUser and persistQueryStates write that entry, and run and
 * handleScriptChanges read it, always checking that the stored user matches the current one.
 */
package com.welredor.android.engine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple4
import arrow.core.Tuple7
import arrow.core.Tuple9
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.EventProcessor
import com.welredor.android.lookalike.api.model.LookalikeData
import com.welredor.android.network.NetworkConnectivityProvider
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import com.welredor.android.alias.AliasProvider
import com.welredor.android.common.Logger
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.common.logErrors
import com.welredor.android.config.ConfigSource
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.LatestEventTimeRepositoryImpl
import com.welredor.android.event.SegmentEventProcessorImpl
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.event.db.EventDao
import unnamed.EventEntity
import com.welredor.android.identify.DefaultAliasProvider
import com.welredor.android.identify.db.AliasDao
import unnamed.AliasEntity
import com.welredor.android.lookalike.LookalikeDataProviderImpl
import com.welredor.android.metrics.Metric
import com.welredor.android.metrics.MetricTrackerImpl
import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl
import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl

/**
 * Acts as a QueryStateProvider for outside consumers by exposing queryStatesSubject, which
 * forwardQueryStates fills with the engine's own query states. The same engine object is passed
 * wherever a QueryStateProvider or EngineScheduler is expected.
 */
internal class EngineStateManager(
    private val moshi: Moshi,
    private val queryStatesSubject: BehaviorSubject<Pair<String, Map<String, QueryState>>>,
    private val sessionIdProvider: SessionIdProviderImpl,
    private val scriptProvider: ScriptSource,
    private val configProvider: ConfigSource,
    private val eventFetcher: EventFetcher,
    private val eventProcessor: EventProcessor,
    private val segmentEventProcessor: SegmentEventProcessorImpl,
    private val lookalikeProvider: LookalikeDataProviderImpl,
    private val thirdPartyDataProcessor: ThirdPartyDataProcessorImpl,
    private val thirdPartyDataEventProcessor: ThirdPartyDataEventProcessorImpl,
    private val eventDao: EventDao,
    private val aliasDao: AliasDao,
    private val aliasProviders: List<AliasProvider>,
    private val defaultAliasProvider: DefaultAliasProvider,
    private val repository: RepositoryAdapter<Pair<String, Map<String, QueryState>>>,
    private val latestFetchedEventTimeRepository: LatestEventTimeRepositoryImpl,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val metricTracker: MetricTrackerImpl,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val eventReporter: EventReporter?
) : QueryStateProvider {

    /**
     * hide() stops callers from casting back to the subject and pushing values, while keeping
     * BehaviorSubject's replay of the latest pair to new subscribers.
     */
    private val hiddenQueryStates = queryStatesSubject.hide()

    /**
     * Emits nothing until forwardQueryStates has pushed a value, unless the subject was created
     * with a seed.
     */
    override fun queryStatesObservable(): Observable<Pair<String, Map<String, QueryState>>> =
        hiddenQueryStates

    /**
     * Turns each created engine into a started one: it takes the first value of every input,
     * starts the engine, and emits the engine with the data snapshot that dispatchEngineInputs
     * later compares against. If any input or the start fails, or the subscription is disposed,
     * the engine is closed.
     */
    fun initializeEngineTransformer(): ObservableTransformer<Engine, Tuple4<Engine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> =
        ObservableTransformer { upstream ->
            upstream.flatMapSingle { engine ->
                sessionIdProvider.sessionIdObservable()
                    .firstOrError()
                    .flatMap { userIdAndSessionId ->
                        val s1 = scriptProvider.script
                            .firstOrError()
                            .logErrors(logger, "fetching script")
                        // Hands the query states and events to segmentEventProcessor before
                        // subscribing to its segments, so the first segments read are computed
                        // from this user's data.
                        val s2 = getEventsAndQueryStatesForUser(userIdAndSessionId.userId)
                            .doOnSuccess { pair ->
                                segmentEventProcessor.setQueryStates(userIdAndSessionId.userId, pair.first)
                                // Cached events are placed before unprocessed ones, and that order
                                // is kept in the sequence given to the segment processor.
                                val events = pair.second.cachedEvents.toMutableList()
                                events.addAll(pair.second.unprocessedEvents)
                                segmentEventProcessor.setEvents(userIdAndSessionId.userId, events.asSequence())
                            }
                            .flatMap { (queryStates, userEvents) ->
                                segmentEventProcessor.segmentsObservable()
                                    .firstOrError()
                                    .map { Triple(queryStates, userEvents, it) }
                            }
                        // Each input is reduced to its first value, so later changes reach the
                        // engine only through dispatchEngineInputs or handleScriptChanges.
                        val s3 = thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError()
                        val s4 = lookalikeProvider.lookalikeData().firstOrError()
                        // Any status other than NOT_CONNECTED counts as online.
                        val s5 = networkConnectivityProvider.getStatus()
                            .firstOrError()
                            .map { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
                        // The cache limit is passed both to Engine.start and to every
                        // eventDao.insertEvents call below.
                        val s6 = configProvider.configuration
                            .firstOrError()
                            .map { it.eventsCacheSizeLimit }
                        // zip subscribes to all six sources and emits once each has a value; an
                        // error from any of them fails the whole start. The Tuple9 carries every
                        // value across the observeOn to the engine scheduler.
                        Singles.zip(s1, s2, s3, s4, s5, s6) { script, (queryStates, userEvents, segments), thirdPartyData, lookalikeData, isOnline, maxCachedEvents ->
                            Tuple9(
                                script,
                                userIdAndSessionId,
                                queryStates,
                                userEvents,
                                thirdPartyData,
                                lookalikeData,
                                segments,
                                isOnline,
                                maxCachedEvents
                            )
                        }
                            .observeOn(engine.engineScheduler())
                            .doOnSuccess { (script, userIdAndSessionId, queryStates, userEvents, thirdPartyData, lookalikeData, segments, isOnline, maxCachedEvents) ->
                                metricTracker.trackTime(
                                    {
                                        // Runs on the engine scheduler and is timed, and its
                                        // duration is recorded as the engine run time metric.
                                        engine.start(
                                            userIdAndSessionId.userId,
                                            userIdAndSessionId.sessionId,
                                            script,
                                            queryStates,
                                            userEvents.cachedEvents.map { toEvent(it) },
                                            userEvents.unprocessedEvents.map { toEvent(it) },
                                            thirdPartyData,
                                            segments.second,
                                            lookalikeData,
                                            maxCachedEvents
                                        )
                                    },
                                    { Metric.engineRunTime(it) }
                                )
                                // The flush comes right after the timing so that the run time
                                // metric is handed off at once.
                                metricTracker.flush()
                                metricTracker.trackMetric(Metric.connectivity(isOnline))
                                // Reads the stored query states string, which was written by
                                // getEventsAndQueryStatesForUser before this point.
                                reportQueryStatesMetric()
                                // Cached events are written only when the fetch result asks for
                                // it, while unprocessed events are written every time. Both writes
                                // receive the same cache limit.
                                if (userEvents.shouldPersistCachedEvents) {
                                    eventDao.insertEvents(maxCachedEvents, *userEvents.cachedEvents.toTypedArray())
                                }
                                eventDao.insertEvents(maxCachedEvents, *userEvents.unprocessedEvents.toTypedArray())
                                // Stored per user after the inserts, and only when engine.start
                                // has not thrown.
                                latestFetchedEventTimeRepository.setLatestFetchedTime(
                                    userIdAndSessionId.userId,
                                    userEvents.latestFetchedEventTime
                                )
                            }
                    }
                    .observeOn(Schedulers.computation())
                    .map { (_, _, _, _, thirdPartyData, lookalikeData, segments) ->
                        Tuple4(engine, thirdPartyData, lookalikeData, segments)
                    }
                    .doOnError { engine.close() }.doOnDispose { engine.close() }
            }
        }

    /**
     * The engine is created on subscription; Engine::close runs when the run is disposed or
     * terminates, or its start fails.
     */
    fun createEngine(): Single<Engine> = Single.fromCallable {
        // Built on each subscription, so every call to run gets a new engine.
        Engine.create(moshi, errorReporter, logger, eventReporter)
    }

    /**
     * The alias wait always completes, because it ends on a timeout or swallows errors, so engine
     * creation always follows it. For each initialized engine, the long-lived streams run inside
     * Completable.defer, which makes the repository read happen at subscription time. doFinally
     * closes the engine when they complete, fail or are disposed.
     */
    fun run(): Completable = waitForAliases()
        .andThen(
            Observable.merge(
                createEngine().toObservable(),
                thirdPartyDataProcessor.process().toObservable()
            )
                .doOnNext { logger.debug { "Created engine..." } }
                .compose(initializeEngineTransformer())
                .doOnNext { logger.debug { "Initialized engine..." } }
                .flatMapCompletable { (engine, thirdPartyData, lookalikeData, segments) ->
                    Completable.defer {
                        // All streams run concurrently, and the first error disposes the rest.
                        // thirdPartyDataEventProcessor gets the stored user id with that user's
                        // segments, or a default pair with no segments when nothing is stored.
                        Completable.mergeArray(
                            forwardQueryStates(engine),
                            handleScriptChanges(engine, engine),
                            persistQueryStates(engine),
                            eventFetcher.run(engine, engine),
                            eventProcessor.run(engine, engine, engine),
                            segmentEventProcessor.process(engine),
                            thirdPartyDataEventProcessor.process(
                                repository.get(KEY_RAW_QUERY_STATES)
                                    .toOption()
                                    .map { (userId, queryStates) -> userId to queryStates.segments() }
                                    .getOrElse { "" to emptyList() },
                                engine
                            ),
                            dispatchEngineInputs(
                                engine,
                                engine,
                                thirdPartyData,
                                lookalikeData,
                                segments
                            )
                        )
                    }.doFinally { engine.close() }
                }
        )

    /**
     * The metric is the character length of the raw stored value, or 0 when no value is stored.
     */
    private fun reportQueryStatesMetric() {
        metricTracker.trackMetric(Metric.queryStatesSize(repository.getRaw(KEY_RAW_QUERY_STATES)?.length ?: 0))
    }

    /**
     * Waits until the alias table has a row for every provider tag, plus the default tag when it
     * is enabled, and then until the pending alias list is empty. For example, with provider tags
     * A and B and only A stored, the filter rejects each emission until B appears. The whole wait
     * is capped at 5000 ms.
     */
    fun waitForAliases(): Completable = aliasDao.aliases()
        .filter { dbAliases ->
            hasAllAliasProviders(dbAliases) && hasDefaultAliasIfRequired(dbAliases)
        }
        .firstElement()
        .ignoreElement()
        .andThen(Completable.defer { aliasDao.pendingAliases().filter { it.isEmpty() }.firstElement().ignoreElement() })
        .timeout(5000L, TimeUnit.MILLISECONDS)
        .onErrorComplete()

    /**
     * Picks the fetch mode from the stored states. Example: the stored pair is ("u1", states) and
     * the current user is "u2", so the filter yields None. The entry is then reset to ("u2", empty
     * map) and all events are fetched.
     */
    private fun getEventsAndQueryStatesForUser(currentUserId: String): Single<Pair<Map<String, QueryState>, EventFetcher.FetchResult>> {
        val queryStatesMaybe: Option<Pair<String, Map<String, QueryState>>> =
            repository.get(KEY_RAW_QUERY_STATES).toOption().filter { it.first == currentUserId }
        return when (queryStatesMaybe) {
            is None -> {
                // no stored query states for this user: reset them and fetch all events
                repository.put(KEY_RAW_QUERY_STATES, currentUserId to emptyMap<String, QueryState>())
                eventFetcher.fetchEvents(currentUserId, false)
                    .map { emptyMap<String, QueryState>() to it }
            }

            is Some -> {
                // The stored states belong to this user, so they are reused and only updated
                // events are fetched.
                val (_, queryStates) = queryStatesMaybe.value
                eventFetcher.fetchUpdatedEvents(currentUserId, false)
                    .map { queryStates to it }
            }
        }
    }

    /**
     * combineLatest emits only after all three sources have emitted. Each result then passes
     * through distinctUntilChanged, so the engine is updated only when the triple differs from the
     * previous one. The first comparison is against the snapshot the engine was started with.
     */
    private fun dispatchEngineInputs(
        engine: Engine,
        engineScheduler: EngineScheduler,
        thirdPartyData: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        segments: Pair<String, Set<String>>
    ): Completable = Observables.combineLatest(
        thirdPartyDataProcessor.thirdPartyDataObservable(),
        lookalikeProvider.lookalikeData(),
        segmentEventProcessor.segmentsObservable()
    )
        .startWith(Triple(thirdPartyData, lookalikeData, segments))
        .distinctUntilChanged()
        // the start value only seeds distinctUntilChanged and is not dispatched
        .skip(1)
        .observeOn(engineScheduler.engineScheduler())
        .doOnNext { (newThirdPartyData, newLookalikeData, newSegments) ->
            engine.updateData(
                newSegments.first,
                newThirdPartyData,
                newLookalikeData,
                newSegments.second
            )
        }
        .ignoreElements()

    /**
     * Republishes the engine's query states through this manager's subject on the computation
     * scheduler, so consumers of queryStatesObservable see the engine's values.
     */
    private fun forwardQueryStates(queryStateProvider: QueryStateProvider): Completable {
        return queryStateProvider
            .queryStatesObservable()
            .observeOn(Schedulers.computation())
            .doOnNext { queryStatesSubject.onNext(it) }
            .ignoreElements()
    }

    /**
     * Each emission overwrites the stored pair, which the next handleScriptChanges restart and the
     * next run read back. The size metric is refreshed after each write.
     */
    private fun persistQueryStates(engine: QueryStateProvider): Completable {
        return engine
            .queryStatesObservable()
            .observeOn(Schedulers.computation())
            .doOnNext {
                repository.put(KEY_RAW_QUERY_STATES, it)
                reportQueryStatesMetric()
            }
            .ignoreElements()
    }

    /**
     * Every provider tag must appear at least once in the list. With no providers this returns
     * true.
     */
    private fun hasAllAliasProviders(list: List<AliasEntity>): Boolean {
        return aliasProviders.all { list.any { l -> l.tag == it.tag } }
    }

    /**
     * When the default provider is disabled, its tag is not required.
     */
    private fun hasDefaultAliasIfRequired(list: List<AliasEntity>): Boolean {
        return if (defaultAliasProvider.enabled) {
            return list.any { l -> l.tag == defaultAliasProvider.tag }
        } else true
    }

    /**
     * The entity's time is turned into a string with DateAdapter, and the other fields are copied
     * unchanged.
     */
    private fun toEvent(entity: EventEntity): Event {
        val name = entity.name
        val time = DateAdapter.toDateString(entity.time)
        val sessionId = entity.sessionId
        val properties = entity.properties
        return Event(name, properties, time, sessionId)
    }

    /**
     * Restarts the same engine for each script after the first. switchMapSingle drops an input
     * gathering that is still running when a newer script arrives. Events are reloaded from
     * eventDao, not fetched, and no unprocessed events are passed.
     */
    private fun handleScriptChanges(engine: Engine, engineScheduler: EngineScheduler): Completable = scriptProvider.script
        // the first script is handled by initializeEngineTransformer
        .skip(1)
        .switchMapSingle { script ->
            val s1 = sessionIdProvider.sessionIdObservable()
                .firstOrError()
                .flatMap { userIdAndSessionId ->
                    eventDao.eventsForUser(userIdAndSessionId.userId)
                        .map { events -> events.map { toEvent(it) } }
                        .map { userIdAndSessionId to it }
                }
            val s2 = thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError()
            val s3 = lookalikeProvider.lookalikeData().firstOrError()
            // Mapping before firstOrError gives the same result as the order used in
            // initializeEngineTransformer.
            val s4 = networkConnectivityProvider.getStatus()
                .map { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
                .firstOrError()
            val s5 = configProvider.configuration
                .map { it.eventsCacheSizeLimit }
                .firstOrError()
            // Query states and segments are not gathered here, because they are read inside
            // engine.start's arguments on the engine scheduler.
            Singles.zip(s1, s2, s3, s4, s5) { (userIdAndSessionId, events), thirdPartyData, lookalikeData, isOnline, maxCachedEvents ->
                Tuple7(
                    script,
                    userIdAndSessionId,
                    events,
                    thirdPartyData,
                    lookalikeData,
                    isOnline,
                    maxCachedEvents
                )
            }
        }
        .observeOn(engineScheduler.engineScheduler())
        .doOnNext { (script, userIdAndSessionId, events, thirdPartyData, lookalikeData, isOnline, maxCachedEvents) ->
            metricTracker.trackTime(
                {
                    // Stored query states and the current segments are used only when they belong
                    // to the current user. Otherwise an empty map and an empty set are passed. The
                    // segments are read with blockingFirst on the engine scheduler.
                    engine.start(
                        userIdAndSessionId.userId,
                        userIdAndSessionId.sessionId,
                        script,
                        repository.get(KEY_RAW_QUERY_STATES)
                            .toOption()
                            .filter { it.first == userIdAndSessionId.userId }
                            .map { it.second }
                            .getOrElse { emptyMap() },
                        events,
                        emptyList(),
                        thirdPartyData,
                        segmentEventProcessor.segmentsObservable()
                            .blockingFirst()
                            .toOption()
                            .filter { it.first == userIdAndSessionId.userId }
                            .map { it.second }
                            .getOrElse { emptySet() },
                        lookalikeData,
                        maxCachedEvents
                    )
                },
                { Metric.engineRunTime(it) }
            )
            metricTracker.trackMetric(Metric.connectivity(isOnline))
            metricTracker.flush()
        }
        .ignoreElements()

    companion object {
        // Used as both the repository key and the raw-string key for the stored (userId, query
        // states) pair.
        private const val KEY_RAW_QUERY_STATES = "queryStates"
    }
}
