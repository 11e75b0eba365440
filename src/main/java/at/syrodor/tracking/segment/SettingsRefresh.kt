/*
 * Rechecks the analytics settings only when more than the stale interval has passed since the last
 * recorded check.
 */
package at.syrodor.tracking.segment

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.checkSettings
import kotlin.jvm.internal.Ref

private const val SETTINGS_REFRESH_STALE_MILLIS = 10000L

internal suspend fun refreshSettingsIfStale(lastCheckSettings: Ref.LongRef, analytics: Analytics) {
    if (System.currentTimeMillis() - lastCheckSettings.element > SETTINGS_REFRESH_STALE_MILLIS) {
        // Checks the settings again at most once per stale interval
        analytics.checkSettings()
        // Stamped after checkSettings returns, so the next interval counts from when the check
        // finished.
        lastCheckSettings.element = System.currentTimeMillis()
    }
}
