package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the app is in the foreground; the segment client flushes its queue on each change.
 */
interface DeviceInfoProvider {
    val foregroundState: Flow<AppForegroundState>
}

data class AppForegroundState(val isForeground: Boolean)
