/*
 * Serializable record of one banner dismissal: banner id, optional stable key, time in
 * milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long,
)
