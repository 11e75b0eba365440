package unnamed

import at.syrodor.models.search.entities.AdvertisingParameters

/**
 * Told by a WHAdView when its ad is shown: how long the load took, the ad's advertising parameters
 * and its render slot (empty when the ad has none).
 */
interface AdLoadListener {
    fun onAdReady(loadingDuration: Long?, advertisingParameters: AdvertisingParameters?, renderSlot: String)
}
