package unnamed

import android.content.Context
import at.syrodor.models.advertising.AdLoadingData
import at.syrodor.models.search.entities.AdvertisingParameters

/**
 * The loading time [duration] of the ad at [placement] reported under [metricName], with the app
 * version and the page type and vertical of the ad's targeting parameters; null without a
 * duration.
 */
fun createAdLoadingData(
    context: Context,
    duration: Long?,
    metricName: String,
    placement: String?,
    advertisingParameters: AdvertisingParameters?,
): AdLoadingData? {
    duration ?: return null
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    return AdLoadingData(
        duration,
        metricName,
        version,
        advertisingParameters?.getPageType(),
        advertisingParameters?.getVertical(),
        placement
    )
}
