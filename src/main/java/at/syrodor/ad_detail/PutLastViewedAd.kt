/*
 * Records the current ad in the last-viewed store, and does nothing if any needed detail field is
 * null.
 */
package at.syrodor.ad_detail

internal suspend fun AdvertDetailScreen.putLastViewedAd() {
    val adId = adDetailWidgets?.adId ?: return
    val vertical = adDetailWidgets?.verticalId ?: return
    val adInfo = adDetailWidgets?.messagingInfo?.adInfo?.id ?: return
    lastViewedAdStore.putAdId(vertical = vertical, type = adId, adId = adInfo)
}
