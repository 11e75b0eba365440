package at.syrodor.advertising.appnexus.fetcher

import android.app.Activity
import android.content.Context
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.BannerAdView

/**
 * Starts the request of every banner (a given listener replaces the banners' own) and reports
 * success when each of them could start.
 */
class MultiAdRequesterImpl(private val context: Context) : MultiAdRequester {

    override fun requestAds(
        banners: List<BannerAdView>,
        listener: AdListener?,
        activity: Activity,
        onCompleted: (Boolean) -> Unit
    ) {
        if (listener != null) banners.forEach { it.adListener = listener }
        // Every banner is asked even after one fails, so none is left without a request.
        val started = banners.map { it.loadAd() }
        onCompleted(banners.isNotEmpty() && started.all { it })
    }
}
