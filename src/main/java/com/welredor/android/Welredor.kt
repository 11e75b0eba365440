/*
 * Builds and owns the SDK client's collaborators and runs its background loop. Constructors only
 * store settings and start initialize() on an IO thread; nearly all collaborators are lazy
 * properties created on first use, and they reach each other through shared ones such as
 * errorReporter, configProvider, networkErrorHandler, the Room database and queryStatesSubject.
 * initialize() watches the configuration and, while the SDK is enabled, merges the engine,
 * trackers and publishers into one Completable, then releases calls held by queueFunction. Event
 * tracking and trigger creation go through that queue, so they wait for the first enable decision
 * and are dropped if it is negative. close() disposes the loop.
 */
package com.welredor.android

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import androidx.room.Room
import arrow.core.None
import com.welredor.android.alias.AliasProvider
import com.welredor.android.common.LoggerImpl
import com.welredor.android.common.Repository
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.common.RepositoryAdapterFactory
import com.welredor.android.common.RepositoryImpl
import com.welredor.android.common.UserAgentProviderImpl
import com.welredor.android.common.model.RequestError
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.config.ConfigSource
import com.welredor.android.config.api.ConfigApi
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.config.isSdkEnabled
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.engine.EngineStateManager
import com.welredor.android.engine.EventReporter
import com.welredor.android.engine.ScriptProviderImpl
import com.welredor.android.engine.ScriptSource
import com.welredor.android.engine.api.ScriptApi
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorPublisher
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.errorreporting.ErrorReporterImpl
import com.welredor.android.errorreporting.api.ErrorApi
import com.welredor.android.errorreporting.db.ErrorDao
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.EventProcessor
import com.welredor.android.event.EventPublisher
import com.welredor.android.event.GeoInformationProvider
import com.welredor.android.event.GeoInformationProviderImpl
import com.welredor.android.event.LatestEventTimeRepositoryImpl
import com.welredor.android.event.SegmentEventProcessorImpl
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.event.UserIdEventUpdater
import com.welredor.android.event.api.EventApi
import com.welredor.android.identify.AliasProviderService
import com.welredor.android.identify.AliasPublisher
import com.welredor.android.identify.AliasStorageImpl
import com.welredor.android.identify.CustomAliasProvider
import com.welredor.android.identify.DefaultAliasProvider
import com.welredor.android.identify.IdentifyPublisher
import com.welredor.android.identify.UserIdProviderImpl
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.lookalike.LookalikeDataProviderImpl
import com.welredor.android.lookalike.api.LookalikeDataApi
import com.welredor.android.lookalike.api.model.LookalikeData
import com.welredor.android.metrics.ApiFunction
import com.welredor.android.metrics.MetricInterceptor
import com.welredor.android.metrics.MetricPublisher
import com.welredor.android.metrics.MetricTrackerImpl
import com.welredor.android.metrics.MetricUpdater
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.api.MetricApi
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.network.NetworkConnectivityProviderImpl
import com.welredor.android.network.NetworkErrorHandlerImpl
import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl
import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl
import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl
import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher
import com.welredor.android.thirdparty.ThirdPartyDataUsageRecorder
import com.welredor.android.thirdparty.api.AudienceMatchingApi
import com.welredor.android.thirdparty.db.ThirdPartyDataDao
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.Closeable
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Keep
public class Welredor : Closeable {
    /**
     * Set by completeQueue on either outcome and never reset, so after the first enable decision,
     * or a stop on error, queueFunction runs calls at once instead of queuing them.
     */
    internal var isInitialised = false
    /**
     * In-memory copies of the latest reactions and segments; null means not loaded yet, so
     * getCurrentReactions and getCurrentSegments fill them from the repository on first read,
     * while the listen streams overwrite them on each emission.
     */
    private var _currentReactions: Map<String, List<Int>>? = null
    private var _currentSegments: List<Int>? = null

    /**
     * Caller-supplied providers; each receives aliasProviderService while the SDK is enabled and
     * null when it is disabled or stopped.
     */
    private val aliasProviders: List<AliasProvider>

    /**
     * Backed by aliasStorage, the same storage that aliasProviderService is built on.
     */
    internal val customAliasesProvider: CustomAliasProvider by lazy(LazyThreadSafetyMode.NONE) {
        CustomAliasProvider(aliasStorage)
    }

    private val defaultAliasProvider: DefaultAliasProvider = DefaultAliasProvider()

    /**
     * Holds the main loop subscription; close() disposes it, and initialize() refuses to start
     * once it is disposed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Calls made before the first enable decision, guarded by synchronizing on the list itself;
     * completeQueue runs or drops them, and queueFunction caps the list at 500 entries.
     */
    private val queuedUpFunctions: MutableList<() -> Unit> = mutableListOf()

    /**
     * Shared between the engine, which receives the subject itself, and metricTracker and
     * tpdUsageRecorder, which read it; as a BehaviorSubject it replays the most recent pair to
     * each new subscriber, so readers that subscribe late still get the current states.
     */
    private val queryStatesSubject: BehaviorSubject<Pair<String, Map<String, QueryState>>> =
        BehaviorSubject.create()

    /**
     * Both DAOs come from the same lazily built database, so the first access to either opens the
     * Room database.
     */
    private val errorDao: ErrorDao by lazy(LazyThreadSafetyMode.NONE) {
        database.errorDao()
    }

    private val tpdUsageDao: ThirdPartyDataDao by lazy(LazyThreadSafetyMode.NONE) {
        database.thirdPartyDataDao()
    }

    /**
     * Shares tpdUsageDao with tpdUsageRecorder below; both streams are subscribed only inside the
     * enabled branch of initialize().
     */
    private val tpdUsagePublisher: ThirdPartyDataUsagePublisher by lazy(LazyThreadSafetyMode.NONE) {
        ThirdPartyDataUsagePublisher(
            api = retrofit.create(AudienceMatchingApi::class.java),
            thirdPartyDataDao = tpdUsageDao,
            networkConnectivityProvider = networkConnectivityProvider,
            networkErrorHandler = networkErrorHandler,
            logger = logger
        )
    }

    /**
     * Reads queryStatesSubject directly rather than engine.queryStatesObservable(), so creating it
     * does not build the engine.
     */
    private val tpdUsageRecorder: ThirdPartyDataUsageRecorder by lazy(LazyThreadSafetyMode.NONE) {
        ThirdPartyDataUsageRecorder(
            queryStates = queryStatesSubject,
            configProvider = configProvider,
            errorReporter = errorReporter,
            thirdPartyDataDao = tpdUsageDao,
            logger = logger,
            processor = { Date() }
        )
    }

    /**
     * Needed by most other collaborators (repositoryAdapterFactory, networkErrorHandler,
     * aliasStorage and more), so building it must not require any of them up front.
     */
    private val errorReporter: ErrorReporter by lazy(LazyThreadSafetyMode.NONE) {
        // The getter reads configProvider only when the configuration is requested, not while
        // errorReporter is built; configProvider depends on networkErrorHandler and
        // repositoryAdapterFactory, which both need errorReporter, so an eager reference would
        // make these lazy initializers re-enter each other.
        val configSource = object : ConfigSource {
            override val configuration: Observable<SdkConfiguration>
                get() = configProvider.configuration
        }

        // Same deferral for the script, whose provider also needs networkErrorHandler.
        val scriptSource = object : ScriptSource {
            override val script: Observable<String>
                get() = scriptProvider.script
        }

        // versionName of the running app; if the package lookup throws NameNotFoundException the
        // version becomes null and is passed on as an empty string.
        val appVersion: String? = try {
            context
                .packageManager
                .getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        // Device and app fields are passed as plain strings, with orEmpty() turning any null into
        // an empty string; the last argument supplies the current time in milliseconds.
        ErrorReporterImpl(
            configSource,
            scriptSource,
            errorDao,
            userIdStorage,
            userAgentProvider,
            Build.MANUFACTURER.orEmpty(),
            Build.VERSION.RELEASE.orEmpty(),
            context.packageName.orEmpty(),
            appVersion.orEmpty(),
            logger,
            { System.currentTimeMillis() }
        )
    }

    /**
     * The SupervisorJob scope keeps a failing child coroutine from cancelling its siblings; the
     * final lambda supplies the current time in milliseconds.
     */
    private val networkConnectivityProvider: NetworkConnectivityProvider by lazy(LazyThreadSafetyMode.NONE) {
        NetworkConnectivityProviderImpl(context, errorReporter, CoroutineScope(SupervisorJob()), lazy { 0L }) { System.currentTimeMillis() }
    }

    /**
     * LoggerImpl is an object, so every instance of this class shares one logger and
     * setDeveloperMode changes the level for all of them.
     */
    internal val logger: LoggerImpl by lazy(LazyThreadSafetyMode.NONE) {
        LoggerImpl
    }

    /**
     * Persists through repository; the lambda supplies a fresh random UUID string each time the
     * provider invokes it.
     */
    private val userIdStorage: UserIdProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        UserIdProviderImpl(repository, logger) { UUID.randomUUID().toString() }
    }

    /**
     * Built on the same repository and user id storage and also depends on configProvider; the two
     * lambdas give a random UUID string and the current time in milliseconds.
     */
    private val sessionIdProvider: SessionIdProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        SessionIdProviderImpl(
            repository,
            userIdStorage,
            configProvider,
            logger,
            { UUID.randomUUID().toString() }
        ) { System.currentTimeMillis() }
    }

    /**
     * SYNCHRONIZED, unlike the others: concurrent first accesses, for example from the public
     * setters on the caller's thread and from initialize() on an IO thread, still create a single
     * instance.
     */
    internal val clientContextProvider: ClientContextProviderImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ClientContextProviderImpl(userAgentProvider)
    }

    private val userAgentProvider: UserAgentProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        UserAgentProviderImpl()
    }

    /**
     * Uses the main API Retrofit, so its requests go through okHttpClient and its header
     * interceptor.
     */
    private val geoInformationProvider: GeoInformationProvider by lazy(LazyThreadSafetyMode.NONE) {
        GeoInformationProviderImpl(retrofit.create(EventApi::class.java))
    }

    /**
     * Backed by the alias table of the same database that AliasPublisher, IdentifyPublisher,
     * thirdPartyDataProcessor and the engine reach through database.aliasDao().
     */
    private val aliasStorage: AliasStorageImpl by lazy(LazyThreadSafetyMode.NONE) {
        AliasStorageImpl(
            aliasDao = database.aliasDao(),
            errorReporter = errorReporter,
            logger = logger
        )
    }

    /**
     * Shares aliasStorage with customAliasesProvider and is handed to the alias providers by
     * registerAliasProviders while enabled.
     */
    private val aliasProviderService: AliasProviderService by lazy(LazyThreadSafetyMode.NONE) {
        AliasProviderService(aliasStorage, errorReporter)
    }

    /**
     * Shared by every Retrofit client here, with responses cached under the app cache directory up
     * to CACHE_SIZE_IN_BYTES; MetricInterceptor is added as a network interceptor, so OkHttp calls
     * it only for requests that reach the network, not for responses served from the cache.
     */
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, CACHE_SIZE_IN_BYTES))
            .addInterceptor { chain ->
                chain.request()
                    .newBuilder().apply {
                        // max-age=0 on each request makes OkHttp revalidate any cached response
                        // with the server before using it, so cached entries are used only after
                        // the server confirms them.
                        cacheControl(CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build())
                        // Every request, to both the API and CDN base URLs, carries the API key
                        // and the app's package name.
                        header("X-API-Key", apiKey)
                        header("X-Platform", "android")
                        header("X-Application-Id", context.packageName.orEmpty())
                        header("X-Version", "1.4.2 (22)")
                        header("Content-Type", "application/json")
                    }.build().let(chain::proceed)
            }
            .addNetworkInterceptor(MetricInterceptor(metricTracker))
            .apply { enableTls12OnPreLollipop() }
            .build()
    }

    /**
     * One Moshi instance serves the Retrofit converters, repositoryAdapterFactory, the
     * RequestError adapters and the engine.
     */
    private val moshi: Moshi by lazy(LazyThreadSafetyMode.NONE) {
        Moshi.Builder().build()
    }

    /**
     * Lazy so that metricUpdater, declared further down as a plain property, is already set when
     * this initializer reads it; property initializers run in declaration order, so an eager
     * initializer here would pass null.
     */
    internal val metricTracker: MetricTrackerImpl by lazy(LazyThreadSafetyMode.NONE) {
        // Defers configProvider for a related reason: configProvider uses cdnRetrofit, whose
        // okHttpClient installs MetricInterceptor(metricTracker), so reading it while
        // metricTracker is built would re-enter this initializer.
        val currentConfigSource = object : ConfigSource {
            override val configuration: Observable<SdkConfiguration>
                get() = configProvider.configuration
        }
        // Moshi needs the full generic type at runtime; Int::class.javaObjectType gives
        // java.lang.Integer, since a primitive int cannot be a type argument.
        val pairStringToIntType =
            Types.newParameterizedType(Pair::class.java, String::class.java, Int::class.javaObjectType)
        // queryStates passes on only the second element of each pair, the map of query states.
        MetricTrackerImpl(
            queryStates = queryStatesSubject.map { it.second },
            currentConfigSource = currentConfigSource,
            userIdProvider = userIdStorage,
            segmentsStorage = repositoryAdapterFactory.adapter(pairStringToIntType),
            eventDao = database.eventDao(),
            metricDao = database.metricDao(),
            clientContextProvider = clientContextProvider,
            errorReporter = errorReporter,
            logger = logger,
            metricUpdater = metricUpdater,
            metricMapper = { System.currentTimeMillis() },
            defaultMetricFilter = { Date() }
        )
    }

    /**
     * datetimeFieldsEnabled comes from the build configuration, so it is fixed per build.
     */
    private val metricPublisher: MetricPublisher by lazy(LazyThreadSafetyMode.NONE) {
        MetricPublisher(
            api = retrofit.create(MetricApi::class.java),
            metricDao = database.metricDao(),
            networkErrorHandler = networkErrorHandler,
            logger = logger,
            configProvider = configProvider,
            datetimeFieldsEnabled = BuildConfig.ENABLE_METRIC_DATETIME
        )
    }

    /**
     * Stores segments as List<Integer> under KEY_CACHED_SEGMENTS.
     */
    private val currentSegmentsRepositoryAdapter: RepositoryAdapter<List<Int>> by lazy(LazyThreadSafetyMode.NONE) {
        val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        repositoryAdapterFactory.adapter(type)
    }

    /**
     * Stores reactions as Map<String, List<Integer>> under KEY_CACHED_REACTIONS; the nested call
     * builds the inner list type first.
     */
    private val currentReactionsRepositoryAdapter: RepositoryAdapter<Map<String, List<Int>>> by lazy(LazyThreadSafetyMode.NONE) {
        val type = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        )
        repositoryAdapterFactory.adapter(type)
    }

    /**
     * Written only through metricUpdater.update, starting from SdkMetrics.initial().
     */
    private var currentMetrics: SdkMetrics = SdkMetrics.initial()

    private val metricUpdater = object : MetricUpdater {
        // Applies copy to the current snapshot and stores the result; a null result leaves the
        // snapshot unchanged, and update { it } stores the same value back.
        override fun update(copy: (SdkMetrics) -> SdkMetrics?) {
            copy(getCurrentMetrics())?.let { currentMetrics = it }
        }
    }

    /**
     * Main API client rooted at baseUrl, with JSON bodies converted by Moshi.
     */
    private val retrofit: Retrofit by lazy(LazyThreadSafetyMode.NONE) {
        createRetrofitBuilder(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * CDN client with the same converter, used for configuration and lookalike data;
     * scriptProvider builds its own CDN client with the scalars converter because the script is
     * fetched as a plain String.
     */
    private val cdnRetrofit: Retrofit by lazy(LazyThreadSafetyMode.NONE) {
        createRetrofitBuilder(cdnBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Assigned in the internal constructor before anything can read them; only lazy initializers
     * and methods use them, and those run after the assignments.
     */
    private val context: Context
    private val projectId: String
    private val apiKey: String
    private val repository: Repository

    /**
     * One Room database per project, named after projectId; see createDatabase.
     */
    private val database: WelredorDb by lazy(LazyThreadSafetyMode.NONE) {
        createDatabase(context, projectId)
    }

    /**
     * Every RepositoryAdapter here is built over the same repository, Moshi and errorReporter.
     */
    private val repositoryAdapterFactory: RepositoryAdapterFactory by lazy(LazyThreadSafetyMode.NONE) {
        RepositoryAdapterFactory(repository, moshi, errorReporter)
    }

    /**
     * retryBaseTimeInMs, 3000 ms unless a constructor overrides it, goes to the one handler shared
     * by all publishers and providers.
     */
    private val networkErrorHandler: NetworkErrorHandlerImpl by lazy(LazyThreadSafetyMode.NONE) {
        NetworkErrorHandlerImpl(
            networkConnectivityProvider,
            moshi.adapter(RequestError::class.java),
            logger,
            errorReporter,
            retryBaseTimeInMs
        )
    }

    /**
     * Configuration is fetched from the CDN and persisted through an adapter for SdkConfiguration;
     * its configuration stream drives the main loop in initialize().
     */
    private val configProvider: ConfigProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        ConfigProviderImpl(
            projectId,
            cdnRetrofit.create(ConfigApi::class.java),
            repositoryAdapterFactory.adapter(SdkConfiguration::class.java),
            logger,
            networkErrorHandler
        )
    }

    private val scriptProvider: ScriptProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        ScriptProviderImpl(
            projectId,
            createRetrofitBuilder(cdnBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ScriptApi::class.java),
            repository,
            configProvider,
            networkErrorHandler
        )
    }

    /**
     * The adapter stores a Pair of Map<String, String> and Map<String, List<String>>, built from
     * the innermost type outwards.
     */
    private val thirdPartyProvider: ThirdPartyDataProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        val type = Types.newParameterizedType(
            Pair::class.java,
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    String::class.java
                )
            )
        )
        ThirdPartyDataProviderImpl(
            retrofit.create(AudienceMatchingApi::class.java),
            sessionIdProvider,
            repositoryAdapterFactory.adapter(type),
            networkErrorHandler
        )
    }

    /**
     * Shares the event table with the engine, EventTrackerImpl and EventPublisher through
     * database.eventDao().
     */
    private val thirdPartyDataEventProcessor: ThirdPartyDataEventProcessorImpl by lazy(LazyThreadSafetyMode.NONE) {
        ThirdPartyDataEventProcessorImpl(
            database.eventDao(),
            sessionIdProvider,
            clientContextProvider,
            configProvider,
            errorReporter
        )
    }

    private val thirdPartyDataProcessor: ThirdPartyDataProcessorImpl by lazy(LazyThreadSafetyMode.NONE) {
        ThirdPartyDataProcessorImpl(
            configProvider,
            thirdPartyProvider,
            thirdPartyDataEventProcessor,
            database.aliasDao(),
            logger
        )
    }

    /**
     * Lookalike data also comes from the CDN and is persisted through an adapter for
     * LookalikeData.
     */
    private val lookalikeProvider: LookalikeDataProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        LookalikeDataProviderImpl(
            projectId,
            cdnRetrofit.create(LookalikeDataApi::class.java),
            sessionIdProvider,
            repositoryAdapterFactory.adapter(LookalikeData::class.java),
            networkErrorHandler
        )
    }

    /**
     * First accessed in initialize() before the loop starts, so this whole graph is built on the
     * IO thread unless triggersProviderImpl is touched earlier.
     */
    private val engine: EngineStateManager by lazy(LazyThreadSafetyMode.NONE) {
        // Describes Map<String, QueryState>; pairType wraps it as Pair<String, Map<String,
        // QueryState>>, the same shape as queryStatesSubject's elements.
        val stringListType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            QueryState::class.java
        )
        val pairType = Types.newParameterizedType(Pair::class.java, String::class.java, stringListType)

        // One DAO instance shared by the segment processor, fetcher, event processor and engine.
        val eventDao = database.eventDao()

        // Shared by the fetcher and the engine.
        val segmentEventProcessor = SegmentEventProcessorImpl(
            eventDao,
            sessionIdProvider,
            clientContextProvider,
            configProvider,
            logger
        )
        // Pair<String, Long> state for the fetcher; Long::class.javaObjectType gives
        // java.lang.Long.
        val longPairType =
            Types.newParameterizedType(Pair::class.java, String::class.java, Long::class.javaObjectType)

        val dateStringPairType =
            Types.newParameterizedType(Pair::class.java, String::class.java, Date::class.java)

        // One store over Pair<String, Date>, passed to both the fetcher and the engine so they see
        // the same latest event time.
        val latestEventTimeRepository =
            LatestEventTimeRepositoryImpl(repositoryAdapterFactory.adapter(dateStringPairType))

        val eventFetcher: EventFetcher =
            EventFetcher(
                sessionIdProvider,
                eventDao,
                retrofit.create(EventApi::class.java),
                repositoryAdapterFactory.adapter(longPairType),
                latestEventTimeRepository,
                configProvider,
                lookalikeProvider,
                thirdPartyDataProcessor,
                segmentEventProcessor,
                networkConnectivityProvider,
                networkErrorHandler,
                metricTracker,
                errorReporter,
                logger,
                { System.currentTimeMillis() }
            )
        val eventProcessor: EventProcessor =
            EventProcessor(sessionIdProvider, metricTracker, eventDao, logger)

        EngineStateManager(
            moshi,
            queryStatesSubject,
            sessionIdProvider,
            scriptProvider,
            configProvider,
            eventFetcher,
            eventProcessor,
            segmentEventProcessor,
            lookalikeProvider,
            thirdPartyDataProcessor,
            thirdPartyDataEventProcessor,
            eventDao,
            database.aliasDao(),
            aliasProviders,
            defaultAliasProvider,
            repositoryAdapterFactory.adapter(pairType),
            latestEventTimeRepository,
            networkConnectivityProvider,
            metricTracker,
            errorReporter,
            logger,
            engineTracker
        )
    }

    private val baseUrl: String

    private val cdnBaseUrl: String

    /**
     * Optional reporter handed to the engine; null unless a constructor is given one.
     */
    private val engineTracker: EventReporter?

    internal val eventTrackerImpl: EventTrackerImpl by lazy(LazyThreadSafetyMode.NONE) {
        // Writes tracked events into the event table; the public eventTracker() reaches it only
        // through queueFunction.
        EventTrackerImpl(
            sessionIdProvider,
            geoInformationProvider,
            database.eventDao(),
            configProvider,
            clientContextProvider,
            errorReporter,
            logger
        )
    }

    /**
     * Reads only the map part of the engine's query states; its first access builds the engine.
     */
    internal val triggersProviderImpl: TriggersProviderImpl by lazy(LazyThreadSafetyMode.NONE) {
        TriggersProviderImpl(
            engine.queryStatesObservable().map { it.second },
            configProvider,
            errorReporter,
            logger
        )
    }

    private val retryBaseTimeInMs: Long

    /**
     * Used by every public constructor: stores the settings, applies any initial identity, then
     * starts initialize() in the background and returns without waiting.
     */
    internal constructor(
        context: Context,
        projectId: String,
        apiKey: String,
        repository: Repository,
        aliasProviders: List<AliasProvider>,
        identity: String? = null,
        customAliases: List<Alias> = emptyList(),
        baseUrl: String = "https://api.analytics.example/v2.0/",
        cdnBaseUrl: String = "https://cdn.analytics.example/",
        engineTracker: EventReporter? = null,
        retryBaseTimeInMs: Long = 3000L
    ) {
        this.context = context
        this.projectId = projectId
        this.apiKey = apiKey
        this.repository = repository
        this.aliasProviders = aliasProviders
        this.baseUrl = baseUrl
        this.cdnBaseUrl = cdnBaseUrl
        this.engineTracker = engineTracker
        this.retryBaseTimeInMs = retryBaseTimeInMs

        // Resolves to setIdentity(String); it runs through metricTracker.trackApiCall, so a
        // non-null identity builds metricTracker and its dependencies on the calling thread before
        // initialize() starts.
        identity?.let(::setIdentity)
        // An identity and custom aliases may both be given; the identity is applied first.
        if (customAliases.isNotEmpty()) {
            setIdentity(customAliases)
        }

        // fromCallable runs initialize() on an IO thread, and any exception thrown there,
        // including the disposed check, ends in stopWithError; the subscription sits in
        // disposables, so close() cancels it if it has not run yet.
        disposables.add(
            Completable.fromCallable(::initialize)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    stopWithError("Error initialising welredor", it)
                })
        )
    }

    /**
     * Public constructors turn the UUID ids into strings and create a RepositoryImpl keyed by the
     * project id; this one keeps the default URLs, engineTracker and retry time.
     */
    public constructor(
        context: Context,
        projectId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = listOf()
    ) : this(
        context = context,
        projectId = projectId.toString(),
        apiKey = apiKey.toString(),
        repository = RepositoryImpl(projectId.toString(), context),
        aliasProviders = aliasProviders,
        identity = identity,
        customAliases = customAliases
    )

    /**
     * Requires both URLs, engineTracker and the retry time to be passed explicitly.
     */
    public constructor(
        context: Context,
        projectId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = emptyList(),
        baseUrl: String,
        cdnBaseUrl: String,
        engineTracker: EventReporter?,
        retryBaseTimeInMs: Long
    ) : this(
        context = context,
        projectId = projectId.toString(),
        apiKey = apiKey.toString(),
        repository = RepositoryImpl(projectId.toString(), context),
        aliasProviders = aliasProviders,
        identity = identity,
        customAliases = customAliases,
        baseUrl = baseUrl,
        cdnBaseUrl = cdnBaseUrl,
        engineTracker = engineTracker,
        retryBaseTimeInMs = retryBaseTimeInMs
    )

    /**
     * Takes engineTracker without a retry time, so retryBaseTimeInMs keeps its 3000 ms default.
     */
    public constructor(
        context: Context,
        projectId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = emptyList(),
        engineTracker: EventReporter?,
        baseUrl: String = "https://api.analytics.example/v2.0/",
        cdnBaseUrl: String = "https://cdn.analytics.example/"
    ) : this(
        context = context,
        projectId = projectId.toString(),
        apiKey = apiKey.toString(),
        repository = RepositoryImpl(projectId.toString(), context),
        aliasProviders = aliasProviders,
        identity = identity,
        customAliases = customAliases,
        baseUrl = baseUrl,
        cdnBaseUrl = cdnBaseUrl,
        engineTracker = engineTracker
    )

    /**
     * Builds the publishers, then subscribes once to the configuration and restarts the merged
     * work each time the enabled flag changes.
     */
    @Suppress("LongMethod")
    private fun initialize() {
        // Throws if close() disposed disposables before this ran on the IO thread; the exception
        // reaches stopWithError through the onError set in the constructor.
        check(!disposables.isDisposed) { "Welredor has already been initialized" }

        // One RequestError adapter shared by AliasPublisher and IdentifyPublisher.
        val errorAdapter = moshi.adapter(RequestError::class.java)

        // Their streams are subscribed only in the enabled branch below.
        val eventPublisherDisposable = EventPublisher(
            api = (retrofit.create(EventApi::class.java)),
            eventDao = (database.eventDao()),
            networkErrorHandler = networkErrorHandler,
            metricTracker = metricTracker,
            logger = logger,
            configProvider = configProvider
        )

        val tagUpdatePublisherDisposable =
            UserIdEventUpdater(
                userIdStorage,
                database.eventDao()
            )

        // One IdentifyApi instance shared by both identify publishers.
        val identifyApi = retrofit.create(IdentifyApi::class.java)

        val aliasPublisherDisposable = AliasPublisher(
            api = identifyApi,
            aliasProviders = aliasProviders,
            userIdProvider = userIdStorage,
            moshi = errorAdapter,
            aliasDao = database.aliasDao(),
            networkErrorHandler = networkErrorHandler,
            logger = logger,
        )

        val defaultAliasPublisherDisposable = IdentifyPublisher(
            api = identifyApi,
            moshi = errorAdapter,
            aliasDao = database.aliasDao(),
            errorReporter = errorReporter,
            logger = logger
        )

        val errorPublisherDisposable = ErrorPublisher(
            api = (retrofit.create(ErrorApi::class.java)),
            errorDao = (errorDao),
            networkConnectivityProvider = networkConnectivityProvider,
            networkErrorHandler = networkErrorHandler,
            logger = logger
        )

        // Forces the lazy engine to be built now, on this IO thread, before the configuration
        // subscription exists.
        val engine = engine

        // Catches failures while assembling and subscribing the chain; errors emitted after
        // subscription arrive in onError instead.
        try {
            // isEnabled runs per configuration and distinctUntilChanged passes only changes, so
            // e.g. true, true, false starts the work once and switches once; switchMapCompletable
            // disposes the running merge when the flag flips, so disabling stops every stream
            // before the false branch runs.
            disposables.add(
                configProvider.configuration
                    .map(::isEnabled)
                    .distinctUntilChanged()
                    .switchMapCompletable { enabled ->
                        if (enabled) {
                            // mergeArray subscribes to every step in order without waiting for
                            // any of them to complete, so long-running steps do not hold back the
                            // others. completeQueue(true) is last, so queued calls run only after
                            // every stream before it has been started.
                            Completable.mergeArray(
                                Completable.fromCallable {
                                    // Hands aliasProviderService to the default and caller
                                    // providers while enabled.
                                    registerAliasProviders(aliasProviderService)
                                },
                                engine.run(),
                                eventTrackerImpl.tracking(),
                                eventPublisherDisposable.publishEvents(),
                                tagUpdatePublisherDisposable.updateUserIds(),
                                aliasPublisherDisposable.publishAliases(),
                                defaultAliasPublisherDisposable.publish(),
                                errorPublisherDisposable.publishErrors().reportAndCompleteIfError("Stop ErrorPublisher in main reactive loop"),
                                metricTracker.tracking().reportAndCompleteIfError("Stop MetricTracker in main reactive loop"),
                                metricPublisher.publishMetrics().reportAndCompleteIfError("Stop MetricPublisher in main reactive loop"),
                                listenForReactionChanges(),
                                listenForSegmentChanges(),
                                tpdUsagePublisher.publishUsage().reportAndCompleteIfError("Stop TpdUsagePublisher in main reactive loop"),
                                tpdUsageRecorder.recordUsage().reportAndCompleteIfError("Stop TpdUsageRecorder in main reactive loop"),
                                Completable.fromCallable {
                                    // isInitialised is already true after any earlier decision, so
                                    // on a later re-enable the queue is empty and this only sets
                                    // the flag again.
                                    completeQueue(true)
                                }
                            )
                        } else {
                            // Disabled: queued calls are dropped, not run, and the providers lose
                            // the service.
                            Completable.fromCallable {
                                completeQueue(false)
                                registerAliasProviders(null)
                            }
                        }
                    }.doOnComplete {
                        // Runs when the configuration stream completes; update { it } stores the
                        // current metrics back unchanged before the same cleanup as the disabled
                        // branch.
                        metricUpdater.update { it }
                        completeQueue(false)
                        registerAliasProviders(null)
                    }
                    .subscribeBy(onError = {
                        stopWithError("Unhandled error in main reactive loop", it)
                    })
            )
        } catch (e: Throwable) {
            stopWithError("Unhandled error starting main reactive loop", e)
        }
    }

    /**
     * Holds the queue lock while it runs every queued call in queue order on success, or drops
     * them all otherwise, then marks initialisation done.
     */
    private fun completeQueue(initIsSuccessful: Boolean) {
        synchronized(queuedUpFunctions) {

            if (initIsSuccessful) {
                queuedUpFunctions.forEach {
                    it()
                }
            }

            queuedUpFunctions.clear()
            // Set even when nothing ran, so later calls bypass the queue.
            isInitialised = true
        }
    }

    /**
     * Queues function until completeQueue runs; at most 500 are kept, so e.g. the 501st call made
     * before then is dropped without notice.
     */
    internal fun queueFunction(function: () -> Unit) {
        // the function runs outside the lock once initialisation has finished
        val runNow = synchronized(queuedUpFunctions) {

            if (isInitialised) {
                true
            } else {
                if (queuedUpFunctions.size < 500) {
                    queuedUpFunctions.add(function)
                }
                false
            }
        }
        if (runNow) {
            function()
        }
    }

    /**
     * Passes the same service, or null to unregister, to the default provider and then to every
     * caller-supplied provider.
     */
    private fun registerAliasProviders(aliasService: AliasProviderService?) {
        defaultAliasProvider.register(aliasService)

        aliasProviders.forEach { it.register(aliasService) }
    }

    /**
     * Mirrors reaction updates to memory and to the repository, so getCurrentReactions can read
     * the stored value when its in-memory copy is null; errors are reported and the stream
     * completes, keeping the merge running.
     */
    private fun listenForReactionChanges(): Completable =
        triggersProviderImpl.queryReactionsObservable(None)
            .doOnNext {
                this._currentReactions = it
            }
            .doOnNext {
                this.currentReactionsRepositoryAdapter.put(
                    KEY_CACHED_REACTIONS,
                    it
                )
            }
            .doOnError {
                errorReporter.report("Error listening for reaction changes", it)
            }
            .ignoreElements()
            .onErrorComplete()

    /**
     * Same pattern as listenForReactionChanges, for segment lists.
     */
    private fun listenForSegmentChanges(): Completable =
        triggersProviderImpl.querySegmentsObservable()
            .doOnNext {
                this._currentSegments = it
            }
            .doOnNext {
                this.currentSegmentsRepositoryAdapter.put(
                    KEY_CACHED_SEGMENTS,
                    it
                )
            }
            .doOnError {
                errorReporter.report("Error listening for segment changes", it)
            }
            .ignoreElements()
            .onErrorComplete()

    /**
     * All Retrofit clients share okHttpClient and return RxJava 2 types; callers add the converter
     * they need.
     */
    private fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
    }

    /**
     * Reports an error and turns it into completion, so one failing stream does not end the
     * mergeArray in initialize(); streams without it end the whole loop and reach stopWithError.
     */
    private fun Completable.reportAndCompleteIfError(msg: String): Completable =
        doOnError { errorReporter.report(msg, it) }
            .onErrorComplete()

    /** Called on an unrecoverable error: unregisters the alias providers, drops the queued calls,
     * reports the error and updates the metrics */
    private fun stopWithError(msg: String, err: Throwable) {
        registerAliasProviders(null)
        // Also marks initialisation done, so after a stop later calls run immediately instead of
        // queuing.
        completeQueue(false)
        errorReporter.report(msg, err)
        metricUpdater.update { it }
    }

    /**
     * Reads the app version on each call; the result is whatever isSdkEnabled decides for this
     * device, OS release, package, app version and SDK version under the given configuration.
     */
    private fun isEnabled(configuration: SdkConfiguration): Boolean {
        val appVersion: String? = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return isSdkEnabled(
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            context.packageName,
            appVersion.orEmpty(),
            "1.4.2",
            configuration
        )
    }

    /**
     * Disposing stops the main loop, or prevents initialize() if it has not started; the call is
     * recorded as CLOSE.
     */
    override fun close() {
        metricTracker.trackApiCall(ApiFunction.CLOSE) {
            disposables.dispose()
        }
    }

    fun currentUserId() = userIdStorage.userId()

    /**
     * Each call returns a new wrapper; every track call goes through queueFunction, so events sent
     * before the first enable decision wait in the queue or are dropped at the cap.
     */
    fun eventTracker(): EventTracker = object : EventTracker {
        override fun track(eventName: String, properties: EventProperties?) {
            queueFunction { eventTrackerImpl.track(eventName, properties) }
        }
    }

    /**
     * Snapshot last stored by metricUpdater.
     */
    fun getCurrentMetrics(): SdkMetrics = currentMetrics

    /**
     * Reads the in-memory reactions; when they are null it loads them from the repository and
     * falls back to an empty map, so e.g. with nothing stored the result is {}.
     */
    fun getCurrentReactions(): Map<String, List<Int>> {
        if (_currentReactions == null) {
            this._currentReactions =
                this.currentReactionsRepositoryAdapter.get(KEY_CACHED_REACTIONS)
                    ?: emptyMap()
        }

        return _currentReactions ?: throw IllegalStateException("Current reactions is null")
    }

    /**
     * Same lookup as getCurrentReactions, with an empty list as fallback.
     */
    fun getCurrentSegments(): List<Int> {
        if (_currentSegments == null) {
            this._currentSegments =
                this.currentSegmentsRepositoryAdapter.get(KEY_CACHED_SEGMENTS)
                    ?: emptyList()
        }

        return _currentSegments ?: throw IllegalStateException("Current segments is null")
    }

    fun setDeveloperMode(enabled: Boolean) {
        // Developer mode lowers the shared logger's minimum level from WARN to INFO.
        logger.setMinLevel(if (enabled) Log.INFO else Log.WARN)
    }

    /**
     * Runs immediately rather than through the queue; recorded as SET_IDENTITY.
     */
    fun setIdentity(identity: String) {
        metricTracker.trackApiCall(ApiFunction.SET_IDENTITY) {
            customAliasesProvider.setIdentity(identity)
        }
    }

    /**
     * Referrer, title and URL update the shared clientContextProvider at once, without waiting for
     * initialisation.
     */
    fun setReferrer(referrer: Uri?) {
        metricTracker.trackApiCall(ApiFunction.SET_REFERRER) {
            clientContextProvider.setReferrer(referrer)
        }
    }

    fun setTitle(title: String?) {
        metricTracker.trackApiCall(ApiFunction.SET_TITLE) {
            clientContextProvider.setTitle(title)
        }
    }

    fun setUrl(url: Uri?) {
        metricTracker.trackApiCall(ApiFunction.SET_URL) {
            clientContextProvider.setUrl(url)
        }
    }

    /**
     * Lets callers record their own calls under an ApiFunction; returns whatever func returns.
     */
    fun <T> trackApiCall(name: ApiFunction, func: () -> T): T =
        metricTracker.trackApiCall(name, func)

    /**
     * Builds a page tracker on a fresh eventTracker(), so its events also pass through the queue;
     * the lambda supplies the current time in milliseconds.
     */
    fun trackPage(
        properties: EventProperties? = null,
        title: String? = null,
        url: Uri? = null,
        referrer: Uri? = null
    ): PageTracker = metricTracker.trackApiCall(ApiFunction.CREATE_PAGE_TRACKER) {
        PageTrackerImpl(eventTracker(), clientContextProvider, properties, title, url, referrer) { System.currentTimeMillis() }
    }

    /**
     * Each triggerAction call wraps the real action in WrappedTriggerAction, so its creation waits
     * for initialisation.
     */
    fun triggersProvider(): TriggersProvider = object : TriggersProvider {
        override fun triggerAction(queryId: Int, callback: (Boolean) -> Unit): TriggerAction =
            WrappedTriggerAction { triggersProviderImpl.triggerAction(queryId, callback) }
    }

    /**
     * Passes the whole list to customAliasesProvider at once; recorded as SET_IDENTITIES.
     */
    fun setIdentity(aliases: List<Alias>) {
        metricTracker.trackApiCall(ApiFunction.SET_IDENTITIES) {
            customAliasesProvider.setIdentities(aliases)
        }
    }

    /**
     * Context, projectId and apiKey must be set before build(); the alias lists may stay empty.
     */
    @Keep
    class Builder {
        var context: Context? = null
        var projectId: UUID? = null
        var apiKey: UUID? = null
        var identity: String? = null
        var customAliases: MutableList<Alias> = mutableListOf()
        /**
         * Filled only through aliasProvider(), in call order.
         */
        private val aliasProviders: MutableList<AliasProvider> = mutableListOf()

        fun aliasProvider(aliasProvider: AliasProvider) = apply {
            this.aliasProviders.add(aliasProvider)
        }

        fun apiKey(apiKey: UUID) = apply { this.apiKey = apiKey }

        /**
         * checkNotNull throws IllegalStateException with the given message for a missing required
         * field; each build() creates a new instance that starts its own background
         * initialisation.
         */
        fun build() = Welredor(
            checkNotNull(context) { "Context must be set" },
            checkNotNull(projectId) { "ProjectId must be set" },
            checkNotNull(apiKey) { "ApiKey must be set" },
            aliasProviders,
            identity,
            customAliases
        )

        fun context(context: Context) = apply { this.context = context }

        /**
         * Appends, so repeated calls add several aliases.
         */
        fun customAlias(alias: Alias) = apply { this.customAliases.add(alias) }

        fun identity(identity: String) = apply { this.identity = identity }

        fun projectId(projectId: UUID) = apply { this.projectId = projectId }
    }

    /**
     * Inner class so it can use the enclosing instance's queueFunction and metricTracker.
     */
    inner class WrappedTriggerAction(func: () -> TriggerAction) : TriggerAction {
        private var trigger: TriggerAction? = null
        private var active = false
        private var closed = false

        /**
         * The wrapped trigger is created only once initialization has succeeded. Until then
         * trigger stays null, and a close before that keeps it from being created.
         */
        init {
            queueFunction {
                // Locks on the wrapper, the same monitor close() uses, so creation and closing
                // never run at the same time.
                synchronized(this@WrappedTriggerAction) {
                    if (!closed) {
                        trigger = func()
                        active = true
                    }
                }
            }
        }

        /**
         * Marks the wrapper closed and closes the real trigger if one exists; a creation still
         * waiting in the queue then sees closed and does nothing.
         */
        override fun close() {
            metricTracker.trackApiCall(ApiFunction.CLOSE_TRIGGER) {
                synchronized(this@WrappedTriggerAction) {
                    closed = true
                    active = false
                    trigger?.close()
                }
            }
        }
    }

    companion object {
        /**
         * Repository keys shared by the listen stream writers and the getCurrent readers.
         */
        const val KEY_CACHED_REACTIONS = "cachedReactions"

        const val KEY_CACHED_SEGMENTS = "cachedSegments"

        /**
         * The file is named after projectId; version 1 databases are dropped and rebuilt, version
         * 3 moves to 4 through MIGRATION_3_4, and any downgrade drops the data.
         */
        private fun createDatabase(
            context: Context,
            projectId: String
        ): WelredorDb {
            return Room.databaseBuilder(
                context,
                WelredorDb::class.java, "$projectId.db"
            ).fallbackToDestructiveMigrationFrom(1)
                .addMigrations(
                    WelredorDb.MIGRATION_3_4
                ).fallbackToDestructiveMigrationOnDowngrade()
                .build()
        }

        /**
         * 1024 * 1024 = 1,048,576 bytes; toLong() on the second factor makes the product a Long.
         */
        const val CACHE_SIZE_IN_BYTES: Long = 1024 * 1024.toLong()
    }
}
