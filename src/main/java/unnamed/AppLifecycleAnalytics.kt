package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app is in the foreground, as the process lifecycle reports it through [AppLifecycleAnalyticsObserver]. */
class AppLifecycleAnalytics : DeviceInfoProvider {
    private val state = MutableStateFlow(AppForegroundState(isForeground = false))

    override val foregroundState: StateFlow<AppForegroundState> = state

    fun onForegroundChanged(isForeground: Boolean) {
        state.value = AppForegroundState(isForeground)
    }
}

/** Registered on the process lifecycle: started is foreground, stopped is background. */
class AppLifecycleAnalyticsObserver(private val analytics: AppLifecycleAnalytics) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        analytics.onForegroundChanged(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        analytics.onForegroundChanged(false)
    }
}
