package at.syrodor.advertising

import at.syrodor.models.search.entities.AdvertisingParameters

/**
 * Told how long the ads of a list take to load: a named loading metric of an ad position, and the
 * time until an ad container was filled (with or without an ad).
 */
interface AdLoadingListener {
    fun onAdLoadingMetric(duration: Long?, adLoadingParams: AdvertisingParameters?, positionName: String, metricName: String)

    fun onAdContainerFilled(duration: Long?, adLoadingParams: AdvertisingParameters?, positionName: String?, hasData: Boolean)
}
