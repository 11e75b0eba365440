package conversion

import android.content.Context
import android.content.Intent
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.appsflyer.AppsFlyerConversionListener
import unnamed.DeepLinkNavigator
import unnamed.DeepLinkParser

/**
 * Receives AppsFlyer's attribution of this install. On the first launch after an install from an
 * AppsFlyer link, the deep link that the link carries ("af_dp", as in the app links) is opened the
 * way the Adjust tracker opens its deferred link; later launches report the same data again and open
 * nothing. An app opened through such a link already reads "af_dp" from its intent.
 */
class AppsFlyerConversionListenerImpl(
    private val context: Context,
    private val navigator: DeepLinkNavigator,
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        if (conversionData["is_first_launch"] != true) return
        val deepLink = conversionData["af_dp"] as? String
        if (deepLink.isNullOrEmpty()) return
        // NEW_TASK because the start comes from a plain Context, not an Activity.
        navigator.startDeepLinkFromContext(
            context,
            DeepLinkParser.parseDeepLink(context, deepLink, false),
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    override fun onConversionDataFail(error: String) {
        WhLogger.warn(LogCategory.TAGGING, this, "AppsFlyer conversion data failed: %s", error)
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {}

    override fun onAttributionFailure(error: String) {
        WhLogger.warn(LogCategory.TAGGING, this, "AppsFlyer attribution failed: %s", error)
    }
}
