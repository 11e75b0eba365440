package at.syrodor.tracking.segment

import unnamed.ErrorLogger


/**
 * Suspends until collection ends.
 */
internal suspend fun WhSegmentImpl.collectInitialData() {
    // Only true values of the source reach the collector, limited by the count 1
    kotlinx.coroutines.flow.e.i(PreferenceFlow(initialDataSyncService.source), 1)
        .collect {
            // Analytics are rebuilt only when not already on PROD; the value itself is not used.
            val segmentEndpointConfig = SegmentEndpointConfig.PROD
            if (endpointConfig != segmentEndpointConfig) {
                resetAnalytics()
                analytics = try {
                    createAnalytics(segmentEndpointConfig)
                } catch (exception: Exception) {
                    // A creation failure is reported and leaves analytics null rather than
                    // throwing.
                    ErrorLogger.report(exception)
                    null
                }
            }
        }
}
