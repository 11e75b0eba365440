/*
 * Builds and wires the SDK's component graph in one constructor pass, so each component receives
 * the ones it depends on already built. The endpoint and API key are read once. Together with the
 * shared LocalDataStore and ApiConfig, they are passed to most stores and managers. The EventBus
 * is created midway and is fed into most of the managers built after it. The session handler gets
 * its flush builder only after the in-app and content card parts exist. Push location state is set
 * under a lock, and the sync orchestrator is built last from most of the components made before
 * it.
 */
package app.core

import android.app.AlarmManager
import android.content.Context
import unnamed.BrazeSyncOrchestrator
import unnamed.ConfigurationProvider
import unnamed.FlushActionBuilder
import unnamed.LocalDataStore
import unnamed.PushDispatcher
import unnamed.ValueAdapter
import unnamed.ValueProvider

class BrazeComponents(
    context: Context,
    endpointProvider: EndpointProvider,
    brazeConfig: ConfigurationProvider,
    callbacks: Callbacks,
    configCache: ConfigCache,
    attributeBuffer: AttributeBuffer,
    backendOptions: BackendOptions,
    isFeatureEnabled: Boolean,
    isLocationEnabled: Boolean,
    stateCache: StateCache,
    isDebugEnabled: Boolean
) : ComponentProvider {
    // Internal components
    val context: Context = context
    val brazeConfig: ConfigurationProvider
    val configCache: ConfigCache
    val stateCache: StateCache

    // Storage and data providers
    val endpoint: String
    /**
     * Read once in init from the key value of brazeConfig, then handed to most stores and managers
     * below.
     */
    val apiKey: String
    /**
     * Shared store built from the network and app info providers, and passed to most components
     * created in init.
     */
    val dataStore: LocalDataStore

    /**
     * Created early because InAppManager, ContentCardManager and CardRepository take it. Its
     * flushActionBuilder is assigned only after those exist.
     */
    val sessionHandler: SessionHandler

    // Core managers and handlers
    val storage: ApiConfig
    val eventStorage: EventStorage
    val pushStore: PushStore
    val sessionManager: SessionManager
    val dispatcher: Dispatcher
    val serviceStore: ServiceStore
    val registry: ListingRepository
    val geofenceStore: GeofenceStore
    val locationStore: LocationStore
    val eventManager: EventBus
    val pushDispatcher: PushDispatcher
    val triggerManager: TriggerManager
    val inAppManager: InAppManager
    val contentCardManager: ContentCardManager
    val contentCardStore: CardRepository
    val feedCache: FeedCache
    val triggerEngine: TriggerEngine
    val featureManager: FeatureManager

    // Caches
    lateinit var userCache: AttributeStorage
    val brazeUserCache: BrazeUserCache
    /**
     * Built last in init, since its constructor takes most of the components created before it.
     */
    val locationManager: BrazeSyncOrchestrator


    init {
        this.brazeConfig = brazeConfig
        this.configCache = configCache
        this.stateCache = stateCache

        // Read once, so every component built below sees the same endpoint value.
        this.endpoint = endpointProvider.getEndpoint()
        this.apiKey = brazeConfig.brazeApiKey.value

        // The network and app info providers also reach EventBus and AttributeStorage, while
        // timeProvider goes only to AnalyticsFlusher.
        val networkInfoProvider: NetworkInfoProvider =
            NetworkInfoProvider(this.context)
        val appInfoProvider: AppInfoProvider =
            AppInfoProvider(this.context)
        val timeProvider: TimeProvider =
            TimeProvider(this.context)

        // Initialize core components
        this.dataStore = LocalDataStore(
            networkInfoProvider,
            appInfoProvider,
            true
        )

        this.sessionHandler = SessionHandler(callbacks)

        // Must exist before EventStorage, because that constructor's RetryPolicy reads its max
        // delay, base delay and multiplier.
        this.storage = ApiConfig(
            this.context,
            this.apiKey,
            this.dataStore
        )

        // The RetryPolicy gets the max delay, then the base delay twice, then the multiplier, all
        // from storage.
        val eventStorage: EventStorage = EventStorage(
            this.context, this.endpoint,
            this.apiKey, this.storage, this.dataStore, Streamer(), RetryPolicy(
                storage.getMaxDelay(), storage.getBaseDelay(),
                storage.getBaseDelay(), storage.getMultiplier()
            )
        )
        this.eventStorage = eventStorage

        // Initialize the LogDispatcher
        val dispatcher: LogDispatcher = LogDispatcher(
            this.storage, this.dataStore, this.context
        )

        val brazeStorage: BrazeStorage = BrazeStorage(
            this.context,
            this.endpoint,
            this.apiKey
        )

        // The writer wraps BrazeStorage over the shared data store and is passed only to
        // SessionManager.
        val writer: CacheWriter = CacheWriter(brazeStorage, this.dataStore)

        val connectivityMonitor: ConnectivityMonitor =
            ConnectivityMonitor(this.context)

        val pushStore: PushStore = PushStore(this.context, this.dataStore, connectivityMonitor)
        this.pushStore = pushStore

        // Fetched from the context so SessionManager can schedule with it. The session timeout and
        // start-based timeout flag come from brazeConfig.
        val alarmManager: AlarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        this.sessionManager = SessionManager(
            this.context,
            writer,
            this.dataStore,
            callbacks,
            alarmManager,
            brazeConfig.sessionTimeoutSeconds,
            brazeConfig.isSessionStartBasedTimeoutEnabled,
            this.storage
        )

        // DispatchDb feeds DispatchHelper, which feeds the Dispatcher that EventBus and
        // BrazeSyncOrchestrator later receive.
        val dispatchDb: DispatchDb = DispatchDb(
            this.context,
            this.endpoint, this.apiKey
        )

        val dispatchHelper: DispatchHelper = DispatchHelper(dispatchDb, this.dataStore)
        this.dispatcher = Dispatcher(dispatchHelper)

        this.serviceStore = ServiceStore(
            this.context, this.apiKey,
            this.endpoint, this.dataStore, this.storage
        )

        this.registry = ListingRepository(
            this.context,
            this.endpoint, this.apiKey
        )

        val alarmScheduler: AlarmScheduler = AlarmScheduler(
            this.context, this.dataStore,
            this.storage
        )

        this.geofenceStore = GeofenceStore(
            this.context, this.apiKey,
            this.endpoint
        )

        val locationStore: LocationStore = LocationStore(this.context, this.endpoint, this.apiKey)
        this.locationStore = locationStore

        // Takes sessionManager, dispatcher, alarmScheduler, serviceStore and geofenceStore, so all
        // of those must be built before this point.
        val eventManager: EventBus = EventBus(
            this.context,
            this.endpoint, this.apiKey, this.sessionManager, this.dataStore,
            this.brazeConfig, this.storage, this.dispatcher,
            alarmScheduler, networkInfoProvider, this.serviceStore, backendOptions,
            this.geofenceStore, appInfoProvider, this.eventStorage
        )
        this.eventManager = eventManager

        this.pushDispatcher = PushDispatcher(
            this.context, this.apiKey, this.eventManager, brazeConfig, this.storage, this.dataStore
        )

        this.triggerManager = TriggerManager(this.context, this.eventManager, brazeConfig)

        // Initialize remaining components
        this.inAppManager = InAppManager(
            this.context, this.apiKey, this.endpoint,
            this.dataStore, callbacks, this.eventManager, this.sessionHandler
        )

        this.contentCardManager = ContentCardManager(
            this.context, this.apiKey, this.endpoint,
            this.dataStore, callbacks, this.storage, this.eventManager, this.sessionHandler
        )

        // Kept as a local so the same instance also goes to BrazeSyncOrchestrator at the end.
        val cardRepository: CardRepository = CardRepository(
            this.context, this.endpoint, this.apiKey,
            this.eventManager, callbacks, this.sessionHandler
        )
        this.contentCardStore = cardRepository

        val valueAdapter: ValueAdapter =
            ValueAdapter(ValueProvider(12))

        val analyticsFlusher: AnalyticsFlusher = AnalyticsFlusher(
            valueAdapter, this.dataStore, callbacks, this.storage,
            this.contentCardStore, this.eventManager, timeProvider
        )
        this.feedCache = FeedCache(this.dataStore, this.eventManager)

        // FeatureManager takes this engine, so it must be created first.
        this.triggerEngine = TriggerEngine(
            ActionListener(this),
            analyticsFlusher, isFeatureEnabled, isDebugEnabled, callbacks
        )

        this.featureManager = FeatureManager(
            this.context, this.eventManager, this.dataStore, callbacks,
            this.brazeConfig, this.endpoint, this.apiKey, this.triggerEngine
        )


        // Initialize FlushActionBuilder
        val flushedAnalyticsCardLookup: FlushedAnalyticsCardLookup =
            FlushedAnalyticsCardLookup(this.contentCardStore)
        val contentCardLookup: ContentCardLookup =
            ContentCardLookup(this.contentCardManager)
        val inAppLookup: InAppLookup =
            InAppLookup(this.inAppManager)

        this.sessionHandler.flushActionBuilder =
            FlushActionBuilder(
                flushedAnalyticsCardLookup,
                contentCardLookup,
                inAppLookup
            )

        // Initialize caches
        if (endpoint == "") {
            this.userCache = AttributeStorage(
                this.context, attributeBuffer,
                networkInfoProvider, appInfoProvider, null, null
            )
            this.brazeUserCache = BrazeUserCache(
                this.context,
                null, null
            )
        } else {
            this.userCache = AttributeStorage(
                this.context, attributeBuffer,
                networkInfoProvider, appInfoProvider, this.endpoint, this.apiKey
            )
            this.brazeUserCache = BrazeUserCache(
                this.context,
                this.endpoint,
                this.apiKey
            )
        }

        // Locking pushStore makes setting the flag, the reset and the enable or disable call one
        // step for other code that locks the same object. The reset runs before the flag decides
        // between enable and disable.
        synchronized(pushStore) {
            pushStore.locationEnabled = isLocationEnabled
            pushStore.reset()
            if (isLocationEnabled) {
                pushStore.enable()
            } else {
                pushStore.disable()
            }
        }
        val attributeStorage: AttributeStorage = this.userCache
        val featureManager: FeatureManager = this.featureManager
        // Taken from featureManager, so FeatureManager has to be constructed before the
        // orchestrator.
        val adInsertionRepository: AdInsertionRepository = featureManager.adInsertionRepository
        this.locationManager = BrazeSyncOrchestrator(
            this.context,
            this.triggerManager,
            this.dataStore,
            this.eventManager,
            attributeStorage,
            this.brazeUserCache,
            featureManager,
            adInsertionRepository,
            this.dispatcher,
            this.pushDispatcher,
            callbacks,
            this.brazeConfig,
            cardRepository,
            this.locationStore,
            this.storage,
            this.inAppManager,
            backendOptions,
            this.contentCardManager,
            this.sessionHandler
        )
    }
}
