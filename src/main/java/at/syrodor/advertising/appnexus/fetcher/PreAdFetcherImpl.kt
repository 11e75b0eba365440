/*
 * Requests one banner ad per fetch call through a MultiAdRequester and passes the result to a
 * callback. When fetching is disabled, it passes null at once. Each banner it creates stays in a
 * list from creation until its request completes; hasBanners reports on that list and onDestroy
 * tears it down. Debug flags are read from DebugPreferences once, on the first fetch.
 */
package at.syrodor.advertising.appnexus.fetcher

import adviews.createBannerAdView
import at.syrodor.MainActivity
import at.syrodor.advertising.ResolvedAdvertisingData
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.parseStackItems
import at.syrodor.models.search.SearchListMode

import com.appnexus.opensdk.BannerAdView

import kotlin.LazyThreadSafetyMode

class PreAdFetcherImpl(
    private val enabled: Boolean,
    private val debugPreferences: DebugPreferences,
    private val multiAdRequester: MultiAdRequester
) : PreAdFetcher {

    /**
     * Computed on first access without synchronization, so later changes to the debug preferences
     * are not picked up by this instance.
     */
    private val adDebugSettings: AdDebugPrefs by lazy(LazyThreadSafetyMode.NONE) {
        AdDebugPrefs(
            isAppNexusDebugEnabled = debugPreferences.isAppNexusDebugEnabled(),
            isAdsLoggingEnabled = debugPreferences.isAdsLoggingEnabled(),
            preferredAdsVendors = parseStackItems(debugPreferences.getDebugSelectedVendors()),
            isPerformanceViewEnabled = debugPreferences.isAdPerformanceViewEnabled()
        )
    }
    private val isGoogleDebugEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE) { debugPreferences.isGoogleDebugEnabled() }

    /**
     * Banners whose ad request has not completed yet.
     */
    private val banners = ArrayList<BannerAdView>()

    override fun fetch(
        activity: MainActivity,
        resolvedAdvertisingData: ResolvedAdvertisingData,
        requestActivity: MainActivity,
        onMultiAdRequestCompleted: (BannerAdView?) -> Unit
    ) {
        if (enabled) {
            // The banner is built with activity, while the request below runs against
            // requestActivity.
            val bannerView = createBannerAdView(
                resolvedAdvertisingData,
                SearchListMode.MODE_NOT_APPLICABLE,
                activity,
                adDebugSettings.isAppNexusDebugEnabled,
                true,
                isGoogleDebugEnabled
            )
            banners.add(bannerView)

            multiAdRequester.requestAds(
                listOf(bannerView),
                null,
                activity = requestActivity
            ) { isSuccessMultiAdRequest ->
                val bannerAdApp = if (isSuccessMultiAdRequest) {
                    bannerView
                } else {
                    // A banner whose request failed is destroyed here, and the callback
                    // receives null in its place.
                    bannerView.activityOnDestroy()
                    null
                }
                onMultiAdRequestCompleted(bannerAdApp)
                // Removal happens after the callback, so hasBanners still reports true while
                // onMultiAdRequestCompleted runs.
                banners.remove(bannerView)
            }
        } else {
            // When disabled, no banner is created and the callback runs synchronously.
            onMultiAdRequestCompleted(null)
        }
    }

    override fun hasBanners() = banners.isNotEmpty()

    override fun onDestroy() {
        // Destroys every pending banner, then empties the list so later completions find
        // nothing left to remove.
        banners.forEach { it.activityOnDestroy() }
            .also { banners.clear() }
    }
}
