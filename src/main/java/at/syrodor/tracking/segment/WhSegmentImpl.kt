/*
 * Owns the app's single Segment analytics instance and the tracking calls made through it.
 * startTracking waits until the initial data sync reports true, then uses createAnalytics to build
 * the instance for the production endpoint with its plugin chain. identify, logout and both
 * trackEvent overloads act on whichever instance is current and do nothing while there is none.
 * resetAnalytics flushes and shuts down the current instance and clears the shared references, so
 * a later createAnalytics starts from a fresh state.
 */
package at.syrodor.tracking.segment

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.debug_settings.DebugManager
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.tracking.segment.event.WhSegmentEvent
import at.syrodor.tracking.segment.plugins.BackgroundingFlushPlugin
import at.syrodor.tracking.segment.plugins.ConsentPlugin
import at.syrodor.tracking.segment.plugins.SessionUuidPlugin
import at.syrodor.tracking.segment.plugins.VendorClickIdPlugin
import at.syrodor.whlog.WhLogger

import com.segment.analytics.kotlin.android.AndroidStorageProvider
import com.segment.analytics.kotlin.android.plugins.AndroidContextPlugin
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.RequestFactory
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogMessage
import com.segment.analytics.kotlin.core.platform.plugins.logger.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

import unnamed.AnalyticsClient
import unnamed.ApplicationEventFilterPlugin
import unnamed.ClientInfoProvider
import unnamed.ConsentProvider
import unnamed.DeviceInfoProvider
import unnamed.RemoteConfigProvider
import unnamed.StoryblokConfig

/**
 * Holds the Segment instance together with references to the plugins whose state identify, logout
 * and resetAnalytics change after creation.
 */
class WhSegmentImpl(
    val application: Application,
    val clientInfoProvider: ClientInfoProvider,
    val remoteConfigProvider: RemoteConfigProvider,
    val didomiInstance: ConsentProvider,
    storyblokConfig: StoryblokConfig,
    val appScope: AnalyticsClient,
    val syncer: NetworkInitialDataSyncServiceImpl,
    val deviceInfo: DeviceInfoProvider,
    val session: DataStore<Preferences>,
    settingsDataStore: DataStore<Preferences>,
    debugSettings: DebugManager,
) {

    /**
     * Written from the appScope coroutine in startTracking and read by the tracking methods; it
     * stays null until the sync finishes and creation succeeds, so events sent before then are
     * dropped.
     */
    @Volatile
    var analytics: Analytics? = null
    /**
     * startTracking compares this with the endpoint it wants, and rebuilds the instance only when
     * they differ; resetAnalytics sets it back to null.
     */
    @Volatile
    var endpointConfig: SegmentEndpointConfig? = null
    /**
     * Holds the pending wait for the sync, so that a later startTracking call can cancel it.
     */
    var eventTrackJob: Job? = null

    /**
     * Kept so that logout can clear the vendor click ids on the live instance.
     */
    @Volatile
    var vendorIdsPlugin: VendorClickIdPlugin? = null
    /**
     * Kept so that identify and logout can set or clear the login id on the live instance.
     */
    @Volatile
    var sessionuuidPlugin: SessionUuidPlugin? = null
    /**
     * Kept so that resetAnalytics can unregister these activity callbacks from the application.
     */
    var androidLifecyclePlugin: AndroidLifecyclePlugin? = null

    val clientFactory: (SegmentEndpointConfig, ClientInfoProvider) -> RequestFactory = SegmentConnectionFactoryRef

    /**
     * Does not assign this.analytics itself; startTracking stores the returned instance.
     */
    fun createAnalytics(config: SegmentEndpointConfig): Analytics? {
        this.endpointConfig = config
        // The SDK's own console log stays silent.
        Analytics.setLogger(object : Logger {
            override fun parseLog(log: LogMessage) {}
        })

        // Checked only after endpointConfig is already set, so a blank key leaves endpointConfig
        // pointing at a config with no instance behind it.
        if (config.writeKey.isBlank()) {
            throw IllegalArgumentException("writeKey cannot be blank ")
        }

        // Create the client using the factory
        val httpClient = clientFactory(config, clientInfoProvider)

        // The connections come from the factory, so every request carries the client headers.
        val analytics = Analytics(
            Configuration(
                writeKey = config.writeKey,
                application = application,
                storageProvider = AndroidStorageProvider,
                apiHost = config.apiHost,
                cdnHost = config.cdnHost,
                requestFactory = httpClient
            )
        )

        analytics.add(ApplicationEventFilterPlugin())

        analytics.add(ConsentPlugin(didomiInstance, remoteConfigProvider))

        analytics.add(AndroidContextPlugin())

        // The reference is captured as the plugin is added, so it always belongs to the instance
        // being built.
        analytics.add(AndroidLifecyclePlugin().also { androidLifecyclePlugin = it })

        analytics.add(VendorClickIdPlugin(session).also { vendorIdsPlugin = it })

        analytics.add(SessionUuidPlugin().also { sessionuuidPlugin = it })

        analytics.add(BackgroundingFlushPlugin(deviceInfo))

        var startTime = System.currentTimeMillis()

        deviceInfo.foregroundState
            .filter { it.isForeground }
            // Restart the timer and send queued events whenever the app returns to the foreground
            .onEach {
                startTime = System.currentTimeMillis()
                analytics.flush()
            }
            .flowOn(analytics.analyticsDispatcher)
            .launchIn(analytics.analyticsScope)

        return analytics
    }

    /**
     * Anything other than an explicit true from the remote config, including null, counts as
     * disabled.
     */
    val isTaggingEnabled: Boolean
        get() = remoteConfigProvider.getBoolean(RemoteConfigKey.ANDROID_SEGMENT_TAGGING_ENABLED) == true

    fun identify(userId: String, sha256Email: String?, custId: String?) {
        // The login id is updated even when there is no instance or when the user is unchanged.
        sessionuuidPlugin?.loginId = custId?.let { JsonPrimitive(it) }
        val instance = analytics

        // Only identify again when the instance knows a different user
        if (instance?.let { it.userId() == userId } == false) {
            analytics?.let {
                // Null arguments are left out; if both are null, the traits are an empty object.
                val traits = buildJsonObject {
                    sha256Email?.let { email -> put("email", email) }
                    custId?.let { loginId -> put("login_id", loginId) }
                }
                it.identify(userId, traits)
            }
        }
    }

    fun startTracking() {
        // Cancelled first so repeated calls never leave two collectors waiting.
        eventTrackJob?.cancel()

        // Tracking starts once the initial data is synced, against the production endpoint; an
        // instance already set up for it is kept.
        eventTrackJob = appScope.launch {
            // Suspends until the sync flow emits true, and then stops collecting.
            syncer.getSyncFlow().filter { it }.first()
            val selectConfig = SegmentEndpointConfig.PROD
            // A second call after a successful setup finds PROD already set and keeps the running
            // instance.
            if (endpointConfig != selectConfig) {
                resetAnalytics()
                // If creation throws, the exception is logged and analytics stays null, so events
                // are dropped until startTracking runs again.
                analytics = try {
                    createAnalytics(selectConfig)
                } catch (ex: Exception) {
                    WhLogger.logException(ex)
                    null
                }
            }
        }
    }

    /**
     * Forgets the logged-out user: the next events go out anonymously, without the login id and
     * the vendor click ids.
     */
    fun logout() {
        // Clears the plugin state before reset, so events sent after logout carry neither the
        // login id nor the vendor ids.
        sessionuuidPlugin?.loginId = null
        vendorIdsPlugin?.clearVendorIds()
        analytics?.reset()
    }

    /**
     * Builds the properties object from the typed event, keeping only the non-null fields; the
     * enum-like fields are sent as their value.
     */
    fun trackEvent(event: WhSegmentEvent) {
        val name = event.name
        val version = JsonPrimitive(event.version)
        val eventProperties = event.properties
        val properties = buildJsonObject {
            eventProperties.action?.let { put("action", it.value) }
            eventProperties.adId?.let { put("ad_id", it) }
            eventProperties.contactMedium?.let { put("contact_medium", it.value) }
            eventProperties.conversationId?.let { put("conversation_id", it) }
            eventProperties.externalLinkLabel?.let { put("external_link_label", it) }
            eventProperties.externalLinkUrl?.let { put("external_link_url", it) }
            eventProperties.linkType?.let { put("link_type", it.value) }
            eventProperties.position?.let { put("position", it.value) }
            eventProperties.searchAgentId?.let { put("search_agent_id", it) }
        }
        // The enrichment runs on the outgoing event and adds the version to its context instead of
        // to its properties.
        analytics?.track(name, properties, versionEnrichment(version))
    }

    /**
     * Reads the event from the JSON found under type.key. For example,
     * {"k":{"event_name":"open","event_version":2}} with key "k" is tracked as "open", with empty
     * properties and version 2.
     */
    fun trackEvent(type: EventType, data: SegmentData) {
        // A missing object, key, name or version makes the method return without logging anything.
        val jsonObject = data.jsonObject ?: return
        val eventData = jsonObject[type.key] ?: return
        try {
            val eventObject = eventData as? JsonObject ?: return
            val eventName = eventObject["event_name"]?.jsonPrimitive?.content ?: return
            val eventVersion = eventObject["event_version"] ?: return
            // The jsonObject accessor throws when the value is not an object; the catch below logs
            // that, together with a non-primitive event_name.
            val properties = eventObject["properties"]?.jsonObject ?: JsonObject(emptyMap())
            analytics?.track(eventName, properties, versionEnrichment(eventVersion))
        } catch (e: Exception) {
            WhLogger.logException(e)
        }
    }

    /** Enrichment that adds the event's schema version to the event context. */
    private fun versionEnrichment(version: JsonElement): (BaseEvent?) -> BaseEvent? = { event ->
        event?.apply { context = JsonObject(context + ("event_version" to version)) }
    }

    /**
     * Safe to call when there is no instance; it still clears the references.
     */
    fun resetAnalytics() {
        this.analytics?.let {
            this.endpointConfig = null
            // Without this step, the old lifecycle plugin would keep receiving activity callbacks
            // after shutdown.
            this.androidLifecyclePlugin?.let { plugin ->
                application.unregisterActivityLifecycleCallbacks(plugin)
            }

            // Flushing before shutdown sends the queued events instead of leaving them for a later
            // instance.
            it.flush()
            it.shutdown()
        }

        this.analytics = null

        /* Reset the plugin references together with the instance */
        this.androidLifecyclePlugin = null
        // The vendor plugin reference is cleared here, so logout has no effect on the plugin until
        // a new instance is created.
        this.vendorIdsPlugin = null
    }
}
