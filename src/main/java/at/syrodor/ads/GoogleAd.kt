/*
 * Wraps a Google AdView so it can be loaded, paused, resumed and destroyed through
 * CoroutineScopeOwner. loadAd2 finds the ad unit id with extractGoogleId, may hand debug views to
 * the listener, then builds an AdView, adds it as a child and forwards load results to the
 * AdEventListener. setAdListener must be called before loadAd2, because every outcome is reported
 * only through that listener. onDestroy clears the listener first, so callbacks that arrive after
 * destruction are dropped.
 */
package at.syrodor.ads

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.ads.AdDebugUtils
import app.core.ads.AdEventListener
import app.core.ads.AdRequest2
import app.core.ads.CoroutineScopeOwner
import app.core.logging.AppLogger
import app.core.logging.ErrorReporter
import app.core.util.StringResources
import app.core.util.StringUtils
import at.syrodor.R
import at.syrodor.store.ResolvedAdvertisingData
import at.syrodor.whlog.LogCategory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.lang.ref.WeakReference

/**
 * AdView wrapper implementation that loads a Google Ad by unit id
 */
class GoogleAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CoroutineScopeOwner {

    init {
        try {
            context.getString(2131821120)
        } catch (e: Resources.NotFoundException) {
        }
    }

    /**
     * One instance (full width, content height) is shared by the child AdView and every view
     * passed to the listener.
     */
    private val adLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    /**
     * Weak, but the AdView stays alive while it is attached through addView.
     */
    private var adViewRef: WeakReference<AdView>? = null
    /**
     * Set by updateDebugInfo and appended to each message by formatLog.
     */
    var advertisingDebugInfo: String? = null

    override fun loadAd2(adData: AdRequest2, resolvedAdvertisingData: ResolvedAdvertisingData) {
        AppLogger.d(LogCategory.ADS, this, formatLog("GoogleAd loadAd() called"))

        // Returns without any listener callback, so a stacked caller is never told to move on.
        if (AdDebugUtils.shouldHideAds(context, true)) return

        val googleId: String? = extractGoogleId(resolvedAdvertisingData)

        // A missing id is reported with an error view whose text is the "Could not resolve
        // adUnitId" branch.
        if (googleId == null) {
            adListener?.onError("googleId is null",
                buildErrorView(adData.renderSlot.renderSlotName, googleId, adData.contentUrl,null), adLayoutParams)
            return
        }

        if (AdDebugUtils.shouldShowAdUnitIds(context, true) || AdDebugUtils.shouldShowAdDebugViews(context, true)) {
            adListener?.onDebugViewCreated(buildErrorView(adData.renderSlot.renderSlotName, googleId, adData.contentUrl,null), adLayoutParams)
        }

        // Showing unit ids replaces the real ad: reporting an error lets WHAdView.onError pop this
        // ad and try the next one.
        if (AdDebugUtils.shouldShowAdUnitIds(context, true)) {
            adListener?.onError("showAdUnitIds is true")
            return
        }

        val adView = AdView(context)
        adView.adSize = adData.adSize
        adView.adUnitId = googleId
        val builder = AdRequest.Builder()
        // A blank or null contentUrl leaves the request without a content URL.
        if (StringUtils.isNotBlank(adData.contentUrl)) {
            builder.setContentUrl(adData.contentUrl)
        }
        adView.loadAd(builder.build())
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                adListener?.onError(
                    "onAdFailedToLoad() called with errorCode $errorCode",
                    buildErrorView(adData.renderSlot.renderSlotName, googleId, adData.contentUrl, errorCode),
                    adLayoutParams)
            }

            override fun onAdOpened() {}
            // Passes the wrapper itself, not the inner AdView, so the caller attaches this layout.
            override fun onAdLoaded() {
                adListener?.onSuccess(this@GoogleAd, adLayoutParams)
            }
            override fun onAdClosed() {}
            override fun onAdLeftApplication() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
        }
        adViewRef = WeakReference<AdView>(adView)
        addView(adViewRef?.get(), adLayoutParams)
    }

    override fun onDestroy() {
        // Nulled before destroy so that late AdView callbacks cannot reach the old listener.
        this.adListener = null
        adViewRef?.get()?.destroy()
    }

    override fun onPause() {
        adViewRef?.get()?.pause()
    }

    override fun onResume() {
        adViewRef?.get()?.resume()
    }

    private var adListener: AdEventListener? = null

    fun getAdListener(): AdEventListener? = adListener

    override fun setAdListener(b: AdEventListener?) {
        adListener = b
    }

    override fun updateDebugInfo(adData: AdRequest2,
                                 resolvedAdvertisingData: ResolvedAdvertisingData) {
        // Example: slot X, id "123" and no contentUrl give "|| GOOGLE || position: X ||
        // placementId: 123 || contentUrl: not available".
        advertisingDebugInfo = "|| GOOGLE || " +
                "position: ${resolvedAdvertisingData.renderSlot} " +
                "|| placementId: ${extractGoogleId(resolvedAdvertisingData)} " +
                "|| contentUrl: ${adData.contentUrl ?: "not available"}"

    }
    /**
     * With no debug info, formatLog("a") returns "a no log info\n".
     */
    override fun formatLog(string: String?): String = "$string ${advertisingDebugInfo ?: "no log info"}\n"

    /**
     * Returns null when there are no attributes, when no attribute has a googleId, or when the
     * first one found is not a valid advertising id. Otherwise it returns that id's value as a
     * string.
     */
    private fun extractGoogleId(data: ResolvedAdvertisingData): String? {
        // reports every attribute without googleId until the first one that has it
        val googleIdObj = ((data.attributes ?: return null).firstOrNull {
            if (it.googleId == null) {
                ErrorReporter.report(IllegalArgumentException("GoogleId is null for ${data.renderSlot}"))
            }
            it.googleId != null
        })?.googleId ?: return null

        // Only the first non-null googleId is checked, and later attributes are never used as a
        // fallback.
        return if (!googleIdObj.isValidAdvertisingId()) {
            ErrorReporter.report(IllegalArgumentException("googleId is not of expected type"))
            null
        } else {
            googleIdObj.value.toString()
        }
    }

    /**
     * The text depends on the inputs. A null adUnitId wins over any errorCode. A null errorCode
     * gives the plain debug description. The four known AdRequest codes get a labelled line, and
     * any other code leaves the text empty.
     */
    private fun buildErrorView(renderSlotName: String?, adUnitId: String?, contentUrl: String?, errorCode: Int?): View {
        val tv = TextView(context)
        tv.setPadding(20, 20, 20, 20)
        tv.setBackgroundColor(StringResources.getColor(R.color.primaryColor))
        tv.setTextColor(Color.WHITE)
        val debugText = when {
            adUnitId == null -> "Could not resolve adUnitId for position=<$renderSlotName>\n\nContentUrl: $contentUrl"
            errorCode == null -> "GoogleAd\n" +
                                 "position=<$renderSlotName>\n" +
                                 "adUnitId = <$adUnitId>\n" +
                                 "contentUrl: $contentUrl"
            errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR -> "Internal Error\n" +
                                 "position=<$renderSlotName>; adUnitId = <$adUnitId>; contentUrl: $contentUrl"
            errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST -> "Invalid Request\n" +
                                 "position=<$renderSlotName>; adUnitId = <$adUnitId>; contentUrl: $contentUrl"
            errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR -> "Network Error\n" +
                                 "position=<$renderSlotName>; adUnitId = <$adUnitId>; contentUrl: $contentUrl"
            errorCode == AdRequest.ERROR_CODE_NO_FILL -> "No Fill\n" +
                                 "position=<$renderSlotName>; adUnitId = <$adUnitId>; contentUrl: $contentUrl"
            else -> ""
        }

        tv.text = debugText
        // The dialog reuses the view's own text and colours. The ColorDrawable cast depends on the
        // setBackgroundColor call above.
        tv.setOnClickListener(ErrorViewClickListener(tv))
        tv.isClickable = true
        return tv
    }

    private class ErrorViewClickListener(private val textView: TextView) : View.OnClickListener {
        override fun onClick(v: View) {
            AdDebugUtils.showDebugDialog(
                textView.context,
                textView.text,
                (textView.background as ColorDrawable).color,
                textView.textColors.defaultColor
            )
        }
    }

}
