/*
 * Groups the advertising debug switches and an optional preferred vendor list.
 */
package at.syrodor.models.advertising

data class AdDebugPrefs(
        val isAppNexusDebugEnabled: Boolean,
        val isAdsLoggingEnabled: Boolean,
        val preferredAdsVendors: ArrayList<WHAdViewStackItem>?,
        val isPerformanceViewEnabled: Boolean,
)
