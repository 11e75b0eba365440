package at.syrodor.advertising

import at.syrodor.models.tracking.pulse.model.PulseData

/**
 * Told what the ads of a list report for tracking: the ad-in-motion and pole position ads seen,
 * and the targeting and DMP parameters of the ads and interstitials.
 */
interface AdTrackingListener {
    fun onAdInMotionViewed(pulseData: PulseData?, adId: String)

    fun onPolePositionViewed(pulseData: PulseData?, adId: String, adDetailLink: String?)

    fun onAdTargetingParameters(advertisingParameters: HashMap<String, String>?)

    fun onAdTargetingParametersShown(advertisingParameters: HashMap<String, String>?)

    fun onDmpParameters(advertisingParameters: HashMap<String, String>?)

    fun onInterstitialDmpParameters(interstitialId: String?, advertisingParameters: HashMap<String, String>?)
}
