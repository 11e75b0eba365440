package at.syrodor.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.core.ads.AdEventListener
import app.core.ads.AdRequest2
import app.core.ads.CoroutineScopeOwner
import app.core.ads.PrebidAd
import app.core.di.ServiceDelegate
import app.core.logging.AppLogger
import app.core.store.AdvertisingMatchesStore
import at.syrodor.store.ResolvedAdvertisingData
import at.syrodor.whlog.LogCategory
import java.util.Stack

class WHAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AdEventListener {

    private val advertisingMatchesStore: AdvertisingMatchesStore by ServiceDelegate(AdvertisingMatchesStore::class.java, "NONE", true, null)

    // resolved advertising data for the bound adData, passed to the ad on top of the stack
    private var resolvedRuleData: ResolvedAdvertisingData? = null

    // currently bound ad data
    private var adData: AdRequest2? = null

    // storage of created stack objects
    private val adViewStack = Stack<CoroutineScopeOwner>()

    var adLoaded = false

    /*
     * binds the ad data, populates the stack and resolves the advertising data for its render slot
     */
    fun bindAdData(adData: AdRequest2, stack: Array<WHAdViewStackItem>) {
        // adLoaded is reset so that loadCurrentAd works again for the newly bound data.
        this.adData = adData
        adLoaded = false
        populateStack(stack)
        this.resolvedRuleData = advertisingMatchesStore.resolve(
            adData.renderSlot.renderSlotName,
            adData.matchContext, adData.matchParams)
    }

    /*
     * destroys all ad objects in the stack and clears it
     */
    fun destroyAds() {
        // Every stacked ad is destroyed before clearing, and the request callback is dropped, so
        // nothing from the old binding can call back later.
        for (coroutineScopeOwner in adViewStack) {
            coroutineScopeOwner.onDestroy()
        }
        adViewStack.clear()
        adData?.setCallback(null)
    }

    /*
     * pauses all ad objects in the stack
     */
    fun pauseAds() {
        for (adView in adViewStack) {
            adView.onPause()
        }
    }

    /*
     * resumes all ad objects in the stack
     */
    fun resumeAds() {
        for (adView in adViewStack) {
            adView.onResume()
        }
    }

    /*
     * populates the stack in reverse order, so the first item ends up on top
     */
    fun populateStack(items: Array<WHAdViewStackItem>) {
        // Push order is reversed so the first array item ends up on top. For example, [APP_NEXUS,
        // GOOGLE, APP_NEXUS_FALLBACK] is loaded as APP_NEXUS first, then GOOGLE, then the
        // fallback.
        for (oldAdView in adViewStack) {
            oldAdView.onDestroy()
        }
        adViewStack.clear()

        for (whAdViewStackItem in items.reversed()) {
            val adView = when (whAdViewStackItem) {
                WHAdViewStackItem.APP_NEXUS -> AppNexusAd(context)
                WHAdViewStackItem.APP_NEXUS_FALLBACK -> AppNexusAd(context, null, 0,true)
                WHAdViewStackItem.GOOGLE -> GoogleAd(context)
                WHAdViewStackItem.PREBID -> PrebidAd(context)
            }
            adViewStack.push(adView)
        }
    }

    override fun onDebugViewCreated(adView: View, lp: LayoutParams) {

    }

    /*
     * loads the ad on top of the stack unless an ad is already loaded
     * --> if loading fails, onError drops it and the next one in the stack is loaded
     * --> if the stack is empty nothing is displayed
     */
    fun loadCurrentAd() {
        // Once an ad has been shown, later calls do nothing until bindAdData resets the flag.
        if (adLoaded) {
            return
        }
        val adData = adData
        val resolvedRuleData = resolvedRuleData

        // Both values come from bindAdData, so loading does nothing before it has been called.
        if (adData == null || resolvedRuleData == null) {
            AppLogger.d(LogCategory.ADS, this,
                "Unable to load ad: \n" +
                        "adData:$adData \n" +
                        "resolvedRuleData:$resolvedRuleData")
            return
        }

        if (adViewStack.isEmpty()) {
            AppLogger.w(LogCategory.ADS, this,
                "adViews stack is empty")
            return
        }

        // Views left from an earlier attempt are removed before the next ad in the stack is tried.
        removeAllViews()

        // Only the top item is loaded. The items below wait until onError pops the one above them.
        adViewStack.peek().let {
            it.updateDebugInfo(adData, resolvedRuleData)
            it.setAdListener(this)
            it.loadAd2(adData, resolvedRuleData)
        }
    }

    /*
     * called when an ad has loaded
     * --> adds its view unless it already has a parent
     */
    override fun onSuccess(adView: View?, lp: RelativeLayout.LayoutParams) {
        // A view that already has a parent is ignored, which keeps a repeated success callback
        // from adding the same view twice.
        if (adView == null || adView.parent != null) {
            return
        }
        adLoaded = true
        addView(adView, lp)
        if (adViewStack.empty()) {
            return
        }

        AppLogger.d(LogCategory.ADS, this,
            adViewStack.peek().formatLog("WHAdView onSuccess() called"))
    }

    /*
     * called by view on ad onError
     * --> drops the failed ad and loads the next one in the stack if there is one available
     */
    override fun onError(string: String, view: View?, adLayoutParams: RelativeLayout.LayoutParams?) {
        if (adViewStack.empty()) {
            return
        }

        // The popped item is the one that just failed, because only the top item is ever loaded.
        // It is destroyed before the next item is tried.
        val nextAdViewStackItem = adViewStack.pop()
        AppLogger.d(LogCategory.ADS, this, nextAdViewStackItem.formatLog("WHAdView onError() called -- $string"))

        nextAdViewStackItem.onDestroy()

        // Loading continues with the item that is now on top. When the stack is empty,
        // loadCurrentAd logs a warning and shows nothing.
        loadCurrentAd()
    }

    companion object {

        fun getStackItemsForSlot(renderSlot: AdvertisingRenderSlot) : Array<WHAdViewStackItem> {
            // Slot names not listed here fall back to APP_NEXUS alone.
            return when(renderSlot.renderSlotName) {
                "apn-datapixel" -> arrayOf(WHAdViewStackItem.APP_NEXUS)
                "apn-topic-worlds" -> arrayOf(WHAdViewStackItem.APP_NEXUS)
                "apn-scrolling-position-1" -> arrayOf(WHAdViewStackItem.APP_NEXUS, WHAdViewStackItem.GOOGLE, WHAdViewStackItem.APP_NEXUS_FALLBACK)
                "apn-scrolling-position-2" -> arrayOf(WHAdViewStackItem.APP_NEXUS, WHAdViewStackItem.GOOGLE, WHAdViewStackItem.APP_NEXUS_FALLBACK)
                "apn-result-list-1" -> arrayOf(WHAdViewStackItem.APP_NEXUS, WHAdViewStackItem.GOOGLE, WHAdViewStackItem.APP_NEXUS_FALLBACK)
                "apn-result-list-2" -> arrayOf(WHAdViewStackItem.APP_NEXUS)
                "apn-result-list-3" -> arrayOf(WHAdViewStackItem.APP_NEXUS, WHAdViewStackItem.GOOGLE, WHAdViewStackItem.APP_NEXUS_FALLBACK)
                "apn-ad-detail" -> arrayOf(WHAdViewStackItem.APP_NEXUS, WHAdViewStackItem.GOOGLE, WHAdViewStackItem.APP_NEXUS_FALLBACK)
                else -> arrayOf(WHAdViewStackItem.APP_NEXUS)
            }
        }

        fun getPrebidRenderSlots(isMopBrand: Boolean): List<AdvertisingRenderSlot> {
            // Returns only slots whose stack contains PREBID. When isMopBrand is true, the result
            // is always empty.
            val allRenderSlots = if (isMopBrand) arrayListOf<AdvertisingRenderSlot>() else arrayListOf(
                AdvertisingRenderSlot("apn-result-list-1"),
                AdvertisingRenderSlot("apn-result-list-3"),
                AdvertisingRenderSlot("apn-scrolling-position-1"),
                AdvertisingRenderSlot("apn-scrolling-position-2"),
                AdvertisingRenderSlot("apn-result-list-2"),
                AdvertisingRenderSlot("apn-topic-worlds")
            )
            return allRenderSlots.filter { getStackItemsForSlot(it).contains(WHAdViewStackItem.PREBID) }
        }
    }
}
