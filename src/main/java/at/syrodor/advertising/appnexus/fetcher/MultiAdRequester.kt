package at.syrodor.advertising.appnexus.fetcher

import android.app.Activity
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.BannerAdView

/**
 * Requests several banners together and tells once whether the request went out for all of them.
 */
interface MultiAdRequester {
    fun requestAds(
        banners: List<BannerAdView>,
        listener: AdListener?,
        activity: Activity,
        onCompleted: (Boolean) -> Unit
    )
}
