/*
 * Adds the latest consent data to each event's context before later plugins see it. Setup pauses
 * this waiting plugin and marks an update as pending. It then asks for a refresh once the consent
 * provider is ready, and again on every Didomi consent-change event. Each refresh cancels the
 * previous job and runs refreshConsentPayload on the analytics dispatcher. execute reads the
 * volatile consentState, so it uses whichever snapshot was written last.
 */
package at.syrodor.tracking.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.WaitingPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ConsentProvider
import unnamed.JsonConsentData
import unnamed.RemoteConfigProvider

class ConsentPlugin(
    internal val didomi: ConsentProvider,
    internal val remoteConfig: RemoteConfigProvider,
) : WaitingPlugin {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Before

    @Volatile internal var consentState: JsonConsentData? = null
    @Volatile private var consentJob: Job? = null
    @Volatile private var didomiListener: EventListener? = null
    internal val pendingUpdate: AtomicBoolean = AtomicBoolean(true)

    override fun update(settings: Settings, type: Plugin.UpdateType) {}

    override fun execute(event: BaseEvent): BaseEvent {
        // Reading the field once keeps the preferences and the string from the same snapshot. If
        // nothing has been loaded yet, the event passes through unchanged.
        val consent = consentState
        if (consent != null) {
            event.putInContext("consent", consent.categoryPreferences)
            val consentString = consent.consentString
            if (consentString != null) {
                event.putInContext("consentString", consentString)
            }
        }
        return event
    }

    override fun setup(analytics: Analytics) {
        this.analytics = analytics

        pause()
        pendingUpdate.set(true)

        didomi.runWhenReady { updateConsentPayload() }
        // The registered listener is kept so it can be removed on shutdown
        val listener = object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) = updateConsentPayload()
        }
        Didomi.getInstance().addEventListener(listener)
        didomiListener = listener
    }

    /**
     * Synchronized so that cancelling the old job and storing the new one happen together.
     * Otherwise two concurrent calls could leave a running job that nothing references.
     */
    @Synchronized
    fun updateConsentPayload() {
        consentJob?.cancel()
        consentJob = analytics
            .analyticsScope
            .launch(analytics.analyticsDispatcher) { refreshConsentPayload() }
    }

    override fun shutdown() {
        // Cancels any pending refresh and detaches the listener, so no further consent changes
        // start jobs.
        consentJob?.cancel()
        didomiListener?.let { Didomi.getInstance().removeEventListener(it) }
    }
}
