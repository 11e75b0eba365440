package unnamed

/**
 * The number of saved job ads, as the "JobsSavedAdsCount" resource answers it.
 */
data class RemoteResult(val count: Int)
