/*
 * Shows an AppNexus banner inside a RelativeLayout and reports results to an AdEventListener.
 * loadAd2 resolves the placement id from the resolved advertising data, may emit a debug view,
 * builds a BannerAdView with sizes and custom keywords, and adds it as a child. If
 * setPrebidAd(true) was called beforehand, the request is held back until loadWithPrebid adds the
 * prebid parameters and loads. The banner is reached only through a weak reference, so lifecycle
 * calls and loadWithPrebid do nothing before loadAd2 has built it or once the reference is
 * cleared. SDK callbacks go through a listener created per load, and click URLs open either the
 * deep-link entry activity or a plain view intent.
 */
package at.syrodor.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.convenience.safeStartActivity
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.deeplinking.parseDeepLink
import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.models.search.SearchListMode
import at.syrodor.store.ResolvedAdvertisingData
import at.syrodor.whlog.LogCategory
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import app.core.logging.ErrorReporter
import app.core.logging.AppLogger.LogWriter
import app.core.ads.AdDebugUtils
import app.core.ads.AdEventListener
import app.core.ads.AdRequest2
import app.core.ads.AdSlotView
import app.core.ads.AdVerifier
import app.core.util.AppInfo
import app.core.util.StringResources
import app.core.util.ViewVisibility
import java.lang.ref.WeakReference

class AppNexusAd @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        private val isFallback: Boolean = false
) : RelativeLayout(context, attrs, defStyleAttr), AdSlotView {

    /**
     * Set only in loadAd2, so it is null until a banner has been built.
     */
    private var bannerAdRef: WeakReference<BannerAdView>? = null
    override var adListener: AdEventListener? = null
    /**
     * Read while loadAd2 builds the banner, so it must be set before loadAd2 to defer loading.
     */
    private var prebidAd: Boolean = false
    override fun isPrebidAd() = prebidAd

    /**
     * Read only by loadWithPrebid; null or empty adds no keywords.
     */
    var prebidParameters: ArrayList<Pair<String?, String?>>? = null
    override var advertisingDebugInfo: String? = null

    private var debugLayoutParams: RelativeLayout.LayoutParams

    /**
     * One shared instance is used for the debug view, the banner child and the onAdLoaded
     * callback.
     */
    init {
        debugLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listener is cleared first, so any later SDK callback hits a null adListener and is not
     * forwarded.
     */
    override fun onDestroy() {
        adListener = null
        bannerAdRef?.get()?.activityOnDestroy()
    }

    override fun onPause() {
        bannerAdRef?.get()?.activityOnPause()
    }

    override fun onResume() {
        bannerAdRef?.get()?.activityOnResume()
    }

    override fun setPrebidAd(prebid: Boolean) {
        prebidAd = prebid
    }

    @SuppressLint("LogNotTimber")
    override fun loadAd2(adRequest2: AdRequest2, resolvedAdvertisingData: ResolvedAdvertisingData) {
        LogWriter.log(LogCategory.ADS, this, formatLog("AppNexusAd loadAd() called"))
        // Returns without telling the listener anything.
        if (AdDebugUtils.isAdDisabled(context, true))
            return

        // Null when no attribute carries an id or the first one found is invalid.
        val appNexusId = getAppNexusId(resolvedAdvertisingData)
        if (appNexusId == null) {
            ErrorReporter.report(IllegalArgumentException("AppNexus id is invalid for " + resolvedAdvertisingData.renderSlot + "\nResolved adData attributes: " + resolvedAdvertisingData.attributes))
            adListener?.onError("appNexusId is null")
            return
        }
        // Either flag shows the debug view, but only showAdUnitIds also stops the load below.
        if (AdDebugUtils.isShowAdUnitIds(context, true) || AdDebugUtils.isDebugView(context, true)) {
            adListener?.onDebugView(createDebugView(resolvedAdvertisingData.renderSlot, appNexusId, "debug view"), debugLayoutParams)
        }
        if (AdDebugUtils.isShowAdUnitIds(context, true)) {
            adListener?.onError("showAdUnitIds is true")
            return
        }

        val adSizes = ArrayList<AdSize>()
        // without sizes no banner is created
        val validSizes = resolvedAdvertisingData.validSizes ?: return
        // Width and height are forced non-null, so a size with a missing dimension throws
        // NullPointerException.
        validSizes.map { AdSize(it.width!!, it.height!!) }.forEach {
            adSizes.add(it)
        }

        bannerAdRef = WeakReference(BannerAdView(context).apply {
            placementID = appNexusId
            setAdSizes(adSizes)
            // A value of 0 turns off the SDK's automatic refresh.
            autoRefreshInterval = 0
            setShouldServePSAs(false)
            if (AdDebugUtils.isDebugKeyword(context)) addCustomKeywords("debug", "true")
            if (AdDebugUtils.isDebugKeyword(context)) addCustomKeywords("adverserve_debug", "true")
            // viewtype is only sent when the list mode applies to this request.
            if (adRequest2.listMode != SearchListMode.MODE_NOT_APPLICABLE) addCustomKeywords("viewtype", adRequest2.listMode.listModeString)
            addCustomKeywords("app_version", AppInfo.getAppVersion(context))
            addCustomKeywords("adSlot", resolvedAdvertisingData.renderSlot)
            addCustomKeywords("pt2", getDeviceQualifier(context).name)
            addCustomKeywords("android_display_size_qualifier", getDeviceQualifier(context).name)
            addCustomKeywords("isFallback", if (isFallback) "true" else "false")
            // Every value becomes its own keyword under the same key, e.g. key k with values [a,
            // b] adds k=a and k=b.
            resolvedAdvertisingData.advertisingParameters?.forEach {
                for (param in it.value) addCustomKeywords(it.key, param)
            }
            // The slot name and id are captured for the debug view shown on failure.
            setAdListener(createAdListener(adRequest2.renderSlot.renderSlotName, appNexusId))
            // RETURN_URL makes the SDK pass the click URL to onAdClicked(adView, url) instead of
            // opening it, which routes clicks to openClickUrl.
            setClickThroughAction(ANClickThroughAction.RETURN_URL)
            // prebid ads are loaded later in loadWithPrebid()
            if (!isPrebidAd()) loadAd()
        })

        addView(bannerAdRef?.get(), debugLayoutParams)
    }

    override fun updateDebugInfo(adRequest2: AdRequest2, resolvedAdvertisingData: ResolvedAdvertisingData) {
        // formatLog appends this string; until this runs, log lines carry the " || no log info"
        // fallback.
        advertisingDebugInfo = "|| APPNEXUS || renderSlot: ${resolvedAdvertisingData.renderSlot} || placementId:" + getAppNexusId(resolvedAdvertisingData)
    }

    override fun formatLog(msg: String): String {
        return StringBuilder()
                .append(msg)
                .append(' ')
                .append(advertisingDebugInfo ?: " || no log info")
                .append('\n')
                .toString()
    }

    /**
     * For prebid slots this is where the request actually starts; without a built banner it does
     * nothing.
     */
    override fun loadWithPrebid() {
        bannerAdRef?.get()?.apply {
            prebidParameters?.takeIf { it.isNotEmpty() }?.forEach {
                // The hb_cache_id value is added twice: under pt0 and under its own key.
                if (it.first == "hb_cache_id") addCustomKeywords("pt0", it.second)
                addCustomKeywords(it.first, it.second)
            }
            loadAd()
        }
    }

    /**
     * A null errorMsg shows as errorMsg=<null>, since string templates print null as text.
     */
    private fun createDebugView(position: String, placementId: String, errorMsg: String?): View {
        return TextView(context).apply {
            setPadding(20, 20, 20, 20)
            setBackgroundColor(StringResources.getColor(R.color.red_semitransparent))
            setTextColor(Color.WHITE)
            text = "Debug AppNexusAd" +
                    "\nposition=<$position>" +
                    "\nplacementID=<$placementId>" +
                    "\nerrorMsg=<$errorMsg>"
            // The click listener reads the background as a ColorDrawable, which setBackgroundColor
            // above supplies.
            setOnClickListener(DebugViewClickListener(this))
            setClickable(true)
        }
    }

    private fun createAdListener(renderSlotName: String, appnexusId: String): AdListener {
        return object : AdListener {
            /**
             * Creatives sized 321x161 get the fake-ad layout; verified ads are hidden, yet the
             * listener is told the ad loaded either way, receiving this layout rather than the
             * banner.
             */
            override fun onAdLoaded(adView: AdView?) {
                adView?.let {
                    if (it.isFakeAd()) {
                        it.adjustFakeAdLayout(context)
                    }
                    if (AdVerifier.isVerified(it)) {
                        ViewVisibility.goneView(it)
                    }
                }
                adListener?.onAdLoaded(this@AppNexusAd, debugLayoutParams)
            }

            override fun onAdRequestFailed(adView: AdView?, resultCode: ResultCode?) {
                // The failure carries a debug view whose error text is the result code name.
                adListener?.onError("onAdRequestFailed() with resultCode: " + resultCode, createDebugView(renderSlotName, appnexusId, resultCode?.name))
            }

            override fun onAdLoaded(nativeAdResponse: NativeAdResponse?) {}

            override fun onAdClicked(adView: AdView?) {}

            override fun onAdClicked(adView: AdView?, url: String?) {
                openClickUrl(adView, url)
            }

            override fun onAdExpanded(adView: AdView?) {}

            override fun onAdCollapsed(adView: AdView?) {}
        }
    }

    private fun openClickUrl(adView: AdView?, url: String?) {
        // Null or blank URLs are ignored.
        if (url.isNullOrBlank()) return

        // The view must be hosted in an Activity context, otherwise this cast throws
        // ClassCastException.
        val activity = context as Activity

        val deepLinkingEntryPoint = parseDeepLink(url)
        val intent: Intent
        // A recognised entry point goes to DeepEntryActivity with the parsed entry point wrapped
        // in a bundle; anything else opens as an ACTION_VIEW intent.
        if (deepLinkingEntryPoint.entryPoint != EntryPoint.UNKNOWN) {
            LogWriter.logFormatted(LogCategory.ADS, this, "Ad URL Deeplink <%s>", url)
            intent = Intent(activity, DeepEntryActivity::class.java)
            val b = Bundle()
            b.putParcelable("deepLinkingEntryPoint", deepLinkingEntryPoint)
            intent.putExtra("deepLinkingEntryPointBundle", b)
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        activity.safeStartActivity(intent)
    }

    /**
     * Only the first attribute with a non-null id is validated; if it is invalid the result is
     * null, even if a later attribute is valid, e.g. ids [null, invalid, valid] yield null. A
     * valid id is returned as its value's string.
     */
    private fun getAppNexusId(data: ResolvedAdvertisingData) = data.attributes
            ?.asSequence()
            ?.firstOrNull {
                if (it.appnexusId == null) {
                    LogWriter.log(LogCategory.ADS, this, "AppNexus id is null for " + data.renderSlot)
                    false
                } else
                    true
            }?.let {
                it.appnexusId?.takeIf {
                    if (it.isValidAdvertisingId()) true
                    else {
                        LogWriter.log(LogCategory.ADS, this, "AppNexus id is invalid for " + data.renderSlot)
                        false
                    }
                }?.let { id -> id.value.toString() }
            }

    /**
     * The dialog copies the debug view's text, background color and text color.
     */
    private class DebugViewClickListener(private val textView: TextView) : View.OnClickListener {
        override fun onClick(view: View) {
            AdDebugUtils.showDebugDialog(textView.context, textView.text, (textView.background as ColorDrawable).color, textView.textColors.defaultColor)
        }
    }
}
