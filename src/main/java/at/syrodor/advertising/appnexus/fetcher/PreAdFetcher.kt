package at.syrodor.advertising.appnexus.fetcher

import at.syrodor.MainActivity
import at.syrodor.advertising.ResolvedAdvertisingData
import com.appnexus.opensdk.BannerAdView

/**
 * Fetches a banner ahead of showing it (PreAdFetcherImpl); the feed's ad item takes the banner once
 * its request completed.
 */
interface PreAdFetcher {
    fun fetch(
        activity: MainActivity,
        resolvedAdvertisingData: ResolvedAdvertisingData,
        requestActivity: MainActivity,
        onMultiAdRequestCompleted: (BannerAdView?) -> Unit
    )

    fun hasBanners(): Boolean

    fun onDestroy()
}
