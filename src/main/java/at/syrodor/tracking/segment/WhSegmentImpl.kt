package at.syrodor.tracking.segment

import android.app.Application

import at.syrodor.debug_settings.DebugSettings
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.tracking.segment.plugins.BackgroundingFlushPlugin
import at.syrodor.tracking.segment.plugins.ConsentPlugin
import at.syrodor.tracking.segment.plugins.VendorClickIdPlugin

import com.segment.analytics.kotlin.android.plugins.AndroidContextPlugin
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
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
import unnamed.AnalyticsConfiguration
import unnamed.AppScope
import unnamed.ApplicationEventFilterPlugin
import unnamed.ClientFactory
import unnamed.ConsentProvider
import unnamed.DataSource
import unnamed.DeviceInfoProvider
import unnamed.DeviceStateHolder
import unnamed.ErrorHandler
import unnamed.RemoteConfigProvider
import unnamed.SegmentEvent
import unnamed.SegmentHttpClient
import unnamed.SegmentLogger
import unnamed.SessionHelper
import unnamed.StoryblokConfig
import unnamed.emptyJsonObject
import unnamed.orFalse

class WhSegmentImpl(
    val application: Application,
    val wrappedContextHttpClient: AnalyticsClient,
    val remoteConfigProvider: RemoteConfigProvider,
    val didomiInstance: ConsentProvider,
    uiLifecycleHolder: DeviceStateHolder,
    val appScope: AppScope,
    val syncer: NetworkInitialDataSyncServiceImpl,
    val deviceInfo: DeviceInfoProvider,
    val session: DataSource,
    dataSource: DataSource,
    debugSettings: DebugSettings,
) {

    @Volatile
    var segmentInstance: Analytics? = null
    @Volatile
    var currentConfig: SegmentEndpointConfig? = null
    var eventTrackJob: Job? = null

    @Volatile
    var vendorIdsPlugin: VendorClickIdPlugin? = null
    @Volatile
    var sessionuuidPlugin: SessionHelper? = null
    var androidLifecyclePlugin: AndroidLifecyclePlugin? = null

    val clientFactory: (SegmentEndpointConfig, AnalyticsClient) -> SegmentHttpClient = ClientFactory::createClient

    fun createAnalytics(config: SegmentEndpointConfig): Analytics? {
        this.currentConfig = config
        Analytics.i = SegmentLogger()

        // Checked only after currentConfig is already set, so a blank key leaves currentConfig
        // pointing at a config with no instance behind it.
        if (config.writeKey.isBlank()) {
            throw IllegalArgumentException("writeKey cannot be blank ")
        }

        // Create the client using the factory
        val httpClient = clientFactory(config, wrappedContextHttpClient)

        // The HTTP client comes from the factory, so every request goes through the wrapped
        // context client instead of the library's default transport.
        val analytics = Analytics(
            AnalyticsConfiguration(
                writeKey = config.writeKey,
                application = application,
                apiHost = config.apiHost,
                cdnHost = config.cdnHost,
                networkExecutor = httpClient
            )
        )

        // Plugins are added in this order; the filter and consent plugins come before the context
        // and enrichment plugins.
        analytics.add(ApplicationEventFilterPlugin())

        analytics.add(ConsentPlugin(
            consentSettings = didomiInstance,
            remoteConfig = remoteConfigProvider
        ))

        analytics.add(StoryblokConfig(config))

        analytics.add(AndroidContextPlugin())

        // The reference is kept so resetAnalytics can unregister this plugin's activity lifecycle
        // callbacks from the application.
        analytics.add(AndroidLifecyclePlugin().also { androidLifecyclePlugin = it })

        // The reference stays reachable until resetAnalytics clears it together with the instance.
        analytics.add(VendorClickIdPlugin(session).also { vendorIdsPlugin = it })

        analytics.add(SessionHelper().also { sessionuuidPlugin = it })

        analytics.add(BackgroundingFlushPlugin(deviceInfo))

        // Reassigned on every return to the foreground but never read here.
        var startTime = System.currentTimeMillis()

        // Collected in the analytics scope on its dispatcher, so the collection lives only as long
        // as this Analytics instance.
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
     * A missing remote config value counts as disabled.
     */
    fun isTaggingEnabled(): Boolean {
        return remoteConfigProvider.getBoolean(RemoteConfigKey.ANDROID_SEGMENT_TAGGING_ENABLED).orFalse()
    }

    fun identify(userId: String, sha256Email: String?, custId: String?) {
        // Set before the identity check, so the login id is updated even when no identify call is
        // sent.
        sessionuuidPlugin?.loginId = custId?.let { JsonPrimitive(it) }
        val instance = segmentInstance

        // Only identify again when the instance knows a different user
        if (instance?.let { it.userId() == userId } == false) {
            // Reads the field again instead of using the local snapshot, so a reset in between
            // skips the call.
            segmentInstance?.let {
                val traits = buildJsonObject {
                    // Traits hold only the values that were passed; with both null an empty object
                    // is sent.
                    sha256Email?.let { email -> put("email", email) }
                    custId?.let { loginId -> put("login_id", loginId) }
                }
                it.identify(userId, traits)
            }
        }
    }

    fun startTracking() {
        // Cancelled first so repeated calls never leave two collectors forwarding each event
        // twice.
        eventTrackJob?.cancel()

        /* Tracking always runs against the production endpoint; an instance set up for
         * any other endpoint is reset and recreated. */
        val selectConfig = SegmentEndpointConfig.PROD

        // With the production config already active, the existing instance is reused and only the
        // collector is restarted.
        if (this.currentConfig != selectConfig) {
            this.resetAnalytics()
            this.segmentInstance = try {
                this.createAnalytics(selectConfig)
            } catch (ex: Exception) {
                ErrorHandler.report(ex)
                null
            }
        }

        // Started even when creation failed; events are then collected and dropped.
        eventTrackJob = appScope.launch {
            syncer.trackingFlow.collect { event ->
                trackEvent(event)
            }
        }
    }

    fun trackEvent(event: SegmentEvent) {
        val name = event.name
        val version = JsonPrimitive(event.version)
        val eventProperties = event.properties
        val properties = buildJsonObject {
            // Only present properties are written; enum-like values go out as their value field,
            // the rest as they are.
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
        // The version goes into the event context, not into properties.
        segmentInstance?.track(name, properties, versionEnrichment(version))
    }

    fun trackSegmentData(type: EventType, data: SegmentData) {
        // A missing payload, a missing entry for this type, a non-object entry, or a missing name
        // or version drops the event silently.
        val jsonObject = data.jsonObject ?: return
        val eventData = jsonObject[type.key] ?: return
        try {
            val eventObject = eventData as? JsonObject ?: return
            val eventName = eventObject["event_name"]?.jsonPrimitive?.content ?: return
            val eventVersion = eventObject["event_version"] ?: return
            // Missing properties become an empty object; a properties value that is not an object
            // throws and is reported.
            val properties = eventObject["properties"]?.jsonObject ?: emptyJsonObject
            segmentInstance?.track(eventName, properties, versionEnrichment(eventVersion))
        } catch (e: Exception) {
            ErrorHandler.report(e)
        }
    }

    /** Enrichment that adds the event's schema version to the event context. */
    private fun versionEnrichment(version: JsonElement): (BaseEvent?) -> BaseEvent? = { event ->
        event?.apply { context = JsonObject(context + ("event_version" to version)) }
    }

    /**
     * Safe to call with no instance; the fields are still cleared.
     */
    fun resetAnalytics() {
        this.segmentInstance?.let {
            // Cleared first so the next startTracking always builds a fresh instance.
            this.currentConfig = null
            this.androidLifecyclePlugin?.let { plugin ->
                plugin.application.unregisterActivityLifecycleCallbacks(plugin)
            }

            // Flushed before shutdown so queued events are sent before the instance stops.
            it.flush()
            it.shutdown()
        }

        this.segmentInstance = null

        /* Reset the plugin references together with the instance */
        this.androidLifecyclePlugin = null
        // sessionuuidPlugin is not cleared here and keeps pointing at the old plugin until a new
        // instance replaces it.
        this.vendorIdsPlugin = null
    }
}
