package at.syrodor.tracking.segment.plugins

import at.syrodor.whlog.LogCategory

import com.segment.analytics.kotlin.core.Analytics

import at.syrodor.whlog.WhLogger

/** Flushes the queued events, logging instead of throwing when the flush fails. */
internal suspend fun flushSafely(
    analytics: Analytics
) {
    // Catches Exception only; other throwables still propagate to the caller.
    try {
        analytics.flush()
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
    }
}
