package at.syrodor.tracking.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.h
import com.segment.analytics.kotlin.core.platform.Plugin
import io.didomi.sdk.Didomi
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ConsentData
import unnamed.ConsentProvider
import unnamed.DidomiEventListener
import unnamed.DidomiListenerRegistration
import unnamed.ReadableSource
import unnamed.RemoteConfigProvider
import unnamed.SegmentFlushAction
import unnamed.putValue

class ConsentPlugin(
    private val didomi: ConsentProvider,
    private val consentSettings: RemoteConfigProvider,
) : ReadableSource {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Before

    @Volatile private var consentState: ConsentData? = null
    @Volatile private var consentJob: Job? = null
    @Volatile private var didomiListener: DidomiListenerRegistration? = null
    private val pendingUpdate: AtomicBoolean = AtomicBoolean(true)

    override fun update(settings: Settings, type: Plugin.UpdateType) {}

    /**
     * Events pass through unchanged until the first consent lookup completes. consentString is
     * added only when it is present.
     */
    override fun execute(event: BaseEvent): BaseEvent {
        // The volatile field is read once, so both values come from the same snapshot.
        val consent = consentState
        if (consent != null) {
            event.putValue("consent", consent.categoryPreferences)
            val consentString = consent.consentString
            if (consentString != null) {
                event.putValue("consentString", consentString)
            }
        }
        return event
    }

    override fun setup(analytics: Analytics) {
        this.analytics = analytics

        h.a(this)
        pendingUpdate.set(true)

        // The same action type is registered twice and told apart by its second argument: once for
        // when the consent SDK is ready, and once for each consent event.
        didomi.runWhenReady(SegmentFlushAction(this, 0))
        // The registered listener is kept in a holder so it can be removed on shutdown
        val listener = DidomiEventListener(SegmentFlushAction(this, 1))
        Didomi.getInstance().addEventListener(listener)
        didomiListener = DidomiListenerRegistration(listener)
    }

    fun updateConsentPayload() {
        // The previous lookup is cancelled so that normally only the latest request writes
        // consentState.
        consentJob?.cancel()
        consentJob = analytics
            .analyticsScope
            .launch(analytics.analyticsDispatcher) { consentState = consentSettings.getConsentData() }
    }

    override fun shutdown() {
        consentJob?.cancel()
        // Removes the same listener instance that setup added.
        didomiListener?.let { Didomi.getInstance().removeEventListener(it.listener) }
    }
}
