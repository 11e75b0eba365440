/*
 * Pairs a list of cached feature flag records with a nullable last-sync timestamp.
 */
package unnamed

data class FeatureFlagsCacheSnapshot(
    val featureFlags: List<FeatureFlagRecordEntity>,
    val lastSyncAt: Long?
)
