package unnamed

import at.syrodor.models.advertising.AdLoadingData

/**
 * Collects the loading data of ads for the ads loading monitoring (AdsLoadingMonitoringSyncerImpl);
 * the search list hands each ad load over.
 */
interface Logger4 {
    fun addAdLoadingData(data: AdLoadingData?)
}
