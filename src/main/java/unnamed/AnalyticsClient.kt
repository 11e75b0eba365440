package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide coroutine scope that trackers and stores run their background work in.
 */
interface AnalyticsClient : CoroutineScope
