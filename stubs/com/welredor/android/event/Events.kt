// Stand-in for the welredor segment-tracking SDK's event side (its core has no file in the tree and the
// registry doesn't serve it): the user's session (one a start of the SDK, under the user id), the geo
// information of the device (asked once of the event API), the time of the latest event fetched for the
// user (kept in the SDK's Repository), the user's events fetched from the event API (a full fetch, or
// the events since the latest fetched one, then again at the configured sync frequency), the tracked
// events sent to the event API once each and handed to the engine, the user id set on the events tracked
// before it was known, and the user's segments: the active queries' segments with the SegmentEntry and
// SegmentExit events applied in order. There is no collection server, so a fetch gives the events stored
// here, and sending fails through the network error handler and leaves the events unsent.
package com.welredor.android.event

import com.welredor.android.EventProperties
import com.welredor.android.common.Logger
import com.welredor.android.common.Repository
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.engine.Engine
import com.welredor.android.engine.EngineScheduler
import com.welredor.android.engine.QueryStateProvider
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.api.EventApi
import com.welredor.android.event.db.EventDao
import com.welredor.android.identify.UserIdProviderImpl
import com.welredor.android.lookalike.LookalikeDataProviderImpl
import com.welredor.android.metrics.MetricTrackerImpl
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.network.NetworkErrorHandlerImpl
import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import unnamed.EntryExitAggregations
import unnamed.EventEntity

data class UserIdAndSessionId(val userId: String, val sessionId: String)

class SessionIdProviderImpl(
    private val repository: Repository,
    private val userIdProvider: UserIdProviderImpl,
    private val configProvider: ConfigProviderImpl,
    private val logger: Logger,
    private val sessionIdGenerator: () -> String,
    private val clock: () -> Long
) {
    private val sessionId by lazy { sessionIdGenerator() }

    fun sessionIdObservable(): Observable<UserIdAndSessionId> =
        Observable.fromCallable { UserIdAndSessionId(userIdProvider.userId(), sessionId) }
}

interface GeoInformationProvider {
    fun geoInformation(): EventProperties?
}

class GeoInformationProviderImpl(private val api: EventApi) : GeoInformationProvider {
    @Volatile
    private var geoInformation: EventProperties? = null

    private val request by lazy {
        api.geoInformation().subscribe({ geoInformation = EventProperties(mapOf(EventProperties.GEO_INFO to it)) }, {})
    }

    override fun geoInformation(): EventProperties? {
        request
        return geoInformation
    }
}

class LatestEventTimeRepositoryImpl(private val storage: RepositoryAdapter<Pair<String, Date>>) {
    fun latestFetchedTime(userId: String): Date? = storage.get(KEY_LATEST)?.takeIf { it.first == userId }?.second

    fun setLatestFetchedTime(userId: String, time: Date?) {
        if (time != null) storage.put(KEY_LATEST, userId to time)
    }

    private companion object {
        const val KEY_LATEST = "latestFetchedEventTime"
    }
}

internal class EventFetcher(
    private val sessionIdProvider: SessionIdProviderImpl,
    private val eventDao: EventDao,
    private val api: EventApi,
    private val lastFetch: RepositoryAdapter<Pair<String, Long>>,
    private val latestEventTimeRepository: LatestEventTimeRepositoryImpl,
    private val configProvider: ConfigProviderImpl,
    private val lookalikeProvider: LookalikeDataProviderImpl,
    private val thirdPartyDataProcessor: ThirdPartyDataProcessorImpl,
    private val segmentEventProcessor: SegmentEventProcessorImpl,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val metricTracker: MetricTrackerImpl,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val clock: () -> Long
) {
    data class FetchResult(
        val cachedEvents: List<EventEntity>,
        val unprocessedEvents: List<EventEntity>,
        val shouldPersistCachedEvents: Boolean,
        val latestFetchedEventTime: Date?
    )

    fun fetchEvents(userId: String, inBackground: Boolean): Single<FetchResult> = fetch(userId, null)

    fun fetchUpdatedEvents(userId: String, inBackground: Boolean): Single<FetchResult> =
        fetch(userId, latestEventTimeRepository.latestFetchedTime(userId))

    private fun fetch(userId: String, since: Date?): Single<FetchResult> =
        api.events(userId, since?.let(DateAdapter::toDateString))
            .map { fetched ->
                lastFetch.put(KEY_LAST_FETCH, userId to clock())
                val events = fetched.map { toEntity(userId, it) }
                FetchResult(events, emptyList(), true, events.maxOfOrNull { it.time } ?: since)
            }
            .compose(networkErrorHandler.handleSingle("fetching events") {
                FetchResult(eventDao.eventsForUser(userId).blockingGet(), emptyList(), false, since)
            })

    /** Fetches the events since the latest one at the configured sync frequency and stores them. */
    fun run(queryStateProvider: QueryStateProvider, engineScheduler: EngineScheduler): Completable =
        configProvider.configuration
            .switchMap { Observable.interval(it.syncFrequencySeconds, TimeUnit.SECONDS).map { _ -> it.eventsCacheSizeLimit } }
            .concatMapCompletable { limit ->
                sessionIdProvider.sessionIdObservable().firstOrError()
                    .flatMap { ids -> fetchUpdatedEvents(ids.userId, true).map { ids to it } }
                    .doOnSuccess { (ids, result) ->
                        if (result.shouldPersistCachedEvents) {
                            eventDao.insertEvents(limit, *result.cachedEvents.toTypedArray())
                            latestEventTimeRepository.setLatestFetchedTime(ids.userId, result.latestFetchedEventTime)
                        }
                    }
                    .ignoreElement()
            }

    @Suppress("UNCHECKED_CAST")
    private fun toEntity(userId: String, event: Map<String, Any?>) = EventEntity(
        0,
        userId,
        event["name"] as? String ?: "",
        (event["time"] as? Number)?.let { Date(it.toLong()) } ?: Date(clock()),
        event["session_id"] as? String,
        null,
        emptyList(),
        event["properties"] as? Map<String, Any?> ?: emptyMap(),
        event["id"] as? String ?: ""
    )

    private companion object {
        const val KEY_LAST_FETCH = "lastEventFetch"
    }
}

/** Hands each newly tracked event of the session to the engine, once. */
class EventProcessor(
    private val sessionIdProvider: SessionIdProviderImpl,
    private val metricTracker: MetricTrackerImpl,
    private val eventDao: EventDao,
    private val logger: Logger
) {
    private val processed = Collections.synchronizedSet(HashSet<String>())

    fun run(engine: Engine, engineScheduler: EngineScheduler, queryStateProvider: QueryStateProvider): Completable =
        eventDao.unpublishedEvents()
            .map { events -> events.filter { processed.add(it.welredorId) } }
            .filter { it.isNotEmpty() }
            .observeOn(engineScheduler.engineScheduler())
            .doOnNext { events ->
                engine.process(events.map { Event(it.name, it.properties, DateAdapter.toDateString(it.time), it.sessionId) })
                logger.debug { "Processed ${events.size} events" }
            }
            .ignoreElements()
}

class EventPublisher(
    private val api: EventApi,
    private val eventDao: EventDao,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val metricTracker: MetricTrackerImpl,
    private val logger: Logger,
    private val configProvider: ConfigProviderImpl
) {
    fun publishEvents(): Completable = eventDao.unpublishedEvents()
        .filter { events -> events.isNotEmpty() && events.all { it.userId != null } }
        .concatMapCompletable { events ->
            api.sendEvents(events.map { event ->
                mapOf(
                    "id" to event.welredorId,
                    "user_id" to event.userId,
                    "session_id" to event.sessionId,
                    "name" to event.name,
                    "time" to DateAdapter.toDateString(event.time),
                    "properties" to event.properties
                )
            })
                .doOnComplete { eventDao.markPublished(events) }
                .compose(networkErrorHandler.handle("publishing events"))
        }
}

class UserIdEventUpdater(private val userIdProvider: UserIdProviderImpl, private val eventDao: EventDao) {
    fun updateUserIds(): Completable = Completable.fromAction { eventDao.setUserId(userIdProvider.userId()) }
}

class SegmentEventProcessorImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProviderImpl,
    private val clientContextProvider: ClientContextProviderImpl,
    private val configProvider: ConfigProviderImpl,
    private val logger: Logger
) {
    private val segments = BehaviorSubject.create<Pair<String, Set<String>>>()

    @Volatile
    private var querySegments: Pair<String, Set<String>> = "" to emptySet()

    @Volatile
    private var events: Pair<String, List<EventEntity>> = "" to emptyList()

    fun setQueryStates(userId: String, queryStates: Map<String, QueryState>) {
        querySegments = userId to queryStates.segments().map { it.toString() }.toSet()
        publish()
    }

    fun setEvents(userId: String, events: Sequence<EventEntity>) {
        this.events = userId to events.toList()
        publish()
    }

    fun segmentsObservable(): Observable<Pair<String, Set<String>>> = segments.hide()

    fun process(queryStateProvider: QueryStateProvider): Completable = queryStateProvider.queryStatesObservable()
        .doOnNext { (userId, states) -> setQueryStates(userId, states) }
        .ignoreElements()

    private fun publish() {
        val (userId, base) = querySegments
        val userEvents = events.takeIf { it.first == userId }?.second.orEmpty()
        val applied = runBlocking {
            EntryExitAggregationsReducer()(EntryExitAggregations(emptySet<Int>(), emptySet<Int>(), emptySet<String>(), emptySet<String>()), userEvents)
        }
        segments.onNext(userId to (base + applied.cohortEntry.map { it.toString() } - applied.cohortExit.map { it.toString() }.toSet()))
    }
}
