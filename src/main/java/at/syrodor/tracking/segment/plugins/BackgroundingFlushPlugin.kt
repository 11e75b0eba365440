package at.syrodor.tracking.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DeviceInfoProvider

/**
 * Flushes segment events when the app went into background.
 */
class BackgroundingFlushPlugin(
    private val source: DeviceInfoProvider,
) : Plugin {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Utility

    override fun update(settings: Settings, type: Plugin.UpdateType) { super.update(settings, type) }
    override fun execute(event: BaseEvent): BaseEvent { return event }

    override fun setup(analytics: Analytics) {
        this.analytics = analytics

        // Only background emissions, where foreground is false, trigger a flush. Collection runs
        // on the analytics dispatcher and lasts as long as analyticsScope, because shutdown stops
        // nothing here (the SDK never calls it).
        source
            .foregroundState
            .filterNot { (foreground) -> foreground }
            .onEach { analytics.flush() }
            .flowOn(analytics.analyticsDispatcher)
            .launchIn(analytics.analyticsScope)
    }

    override fun shutdown() { }
}
