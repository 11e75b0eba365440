/*
 * Hosts one ad view at a time, receives its load, error and debug callbacks, and reports the
 * results to registered listeners and an optional debug logger. applyAdData is the entry point.
 * Depending on the current ad's state, it shows the ad at once, reports the error stored on it, or
 * starts a load with this view as listener. onAdLoaded then swaps the ad in under this view's
 * generated id, settles the loading duration and notifies adListeners. reset clears views,
 * margins, the coroutine job, the ad and both lists so the view can be reused.
 */
package at.syrodor.advertising

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.WHAdViewStackItem
import at.syrodor.models.debug.LoadStatus
import at.syrodor.models.debug.LoggerItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.Job
import unnamed.AdEntry
import unnamed.AdLoadListener
import unnamed.AdSlotHolder
import unnamed.AdStates
import unnamed.AdListener
import unnamed.JobDelegate
import unnamed.ConstantAdapter
import unnamed.ErrorState14
import unnamed.JobCoroutineScope
import unnamed.TimedTrackable
import unnamed.ViewUtils5
import unnamed.setMarginsOrKeep

class WHAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), AdListener, TimedTrackable, JobCoroutineScope {

    /**
     * This is the coroutine job for this view's scope, and reset cancels it.
     */
    override val job: Job by JobDelegate()
    override var trackingStartTime: HashMap<String, Long> = HashMap()

    /**
     * Generated once per instance and given to every ad added in onAdLoaded.
     */
    val viewId = View.generateViewId()

    var debugPrefs: AdDebugPrefs? = null
    var debugLogger: ((LoggerItem) -> (Unit))? = null

    var currentAd: AdEntry? = null
    var loadingDuration: Long? = null
    /**
     * Once true, applyAdData ignores further calls. It is set on the immediate-show path and in
     * onAdLoaded.
     */
    var adLoaded: Boolean = false
    val adListeners = arrayListOf<AdLoadListener>()
    val pendingErrors = arrayListOf<AdSlotHolder>()

    override fun onAdLoaded(ad: AdEntry, reportedLoadingDuration: Long?, params: RelativeLayout.LayoutParams) {
        // An ad that already has a parent is skipped, because addView throws for a child that is
        // attached elsewhere.
        if ((ad as View).parent != null) return
        // A positive reported duration wins. Zero, negative or null falls back to the AppNexusAd's
        // own loadingDuration, and to stopTiming when that is null or the ad is not an AppNexusAd.
        // For example, applyAdData passes 0L, so the fallback is always used there.
        loadingDuration = when {
            reportedLoadingDuration != null && reportedLoadingDuration > 0L -> reportedLoadingDuration
            else -> ((ad as? AppNexusAd)?.loadingDuration ?: stopTiming())
        }
        adLoaded = true
        // Removes the previous ad and any debug overlay before the new ad takes the slot.
        removeAllViews()
        ad.id = viewId
        addView(ad, params)
        ad.requestLayout()
        if (debugPrefs?.isPerformanceViewEnabled == true) {
            val appNexusAd = ad as? AppNexusAd
            val viewIdString = appNexusAd?.adViewId?.take(4)
            val pos = appNexusAd?.adData?.adItemPositionInRecyclerView
            val slot = appNexusAd?.resolvedAdvertisingData?.renderSlot
            val debugEnabled = appNexusAd?.debugEnabled
            val semAssetItem = appNexusAd?.getWHAdViewStackItem()
            // The overlay shows the first four characters of the ad view id, the list position,
            // the render slot and the debug flag, then the stack item and duration. Missing values
            // print as null.
            val text = "$viewIdString / ($pos) / $slot / debug = $debugEnabled \n $semAssetItem / $loadingDuration ms  "
            val view = TextView(context).apply {
                this.text = text
                setTextColor(ViewUtils5.getColorRes(this, R.color.coloBlack))
                setBackgroundColor(ViewUtils5.getColorRes(this, R.color.colorOtherPrompt))
                alpha = 0.8f
            }
            // Added after the ad with no positioning rules, so the overlay sits at the top and is
            // drawn over the ad.
            addView(
                view,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        doOnPreDraw { requestLayout() }
        // A null duration is logged as 0 ms.
        logLoadEvent(loadingDuration ?: 0L, LoadStatus.SHOWN)
        // Listeners receive an empty slot string when the ad is not an AppNexusAd or has no
        // resolved data.
        adListeners.forEach {
            it.onAdReady(
                loadingDuration,
                (ad as? AppNexusAd)?.adData?.advertisingParameters,
                (ad as? AppNexusAd)?.resolvedAdvertisingData?.renderSlot ?: ""
            )
        }
    }

    override fun onDebugInfo(ad: AdEntry) {
        // Reuses the last settled duration, which is 0 ms if no ad has loaded yet.
        logLoadEvent(loadingDuration ?: 0L, LoadStatus.DEBUG_INFO)
    }

    /**
     * Errors are always logged with a 0 ms duration, and each pending slot is written to the app log.
     */
    override fun onAdError(ad: AdEntry, errorMessage: String?) {
        logLoadEvent(0L, LoadStatus.FAILED, errorMessage)
        pendingErrors.forEach {
            WhLogger.log(LogCategory.ADS, this, "onError called %s %s", it.adController.id, it.adView)
        }
    }

    private fun logLoadEvent(duration: Long, loadStatus: LoadStatus, error: String? = null) {
        // Nothing is built when debugPrefs is unset or logging is off. Every field reads
        // currentAd, not the ad passed to the callback.
        if (debugPrefs?.isAdsLoggingEnabled == true) {
            val currentDate = Calendar.getInstance().time
            // The position is wrapped in parentheses or left empty. The size prints as width x
            // height, which reads "nullxnull" when unknown. Advertising parameters and debug info
            // reach buildDebugInfo only for the APP_NEXUS stack item.
            debugLogger?.invoke(
                LoggerItem(
                    if ((currentAd as? AppNexusAd)?.adData?.adItemPositionInRecyclerView != null) {
                        "(${(currentAd as? AppNexusAd)?.adData?.adItemPositionInRecyclerView})"
                    } else {
                        ""
                    },
                    currentDate.time,
                    "${(currentAd as? AppNexusAd?)?.getAdSize()?.width}x${(currentAd as? AppNexusAd?)?.getAdSize()?.height}",
                    (currentAd as? AppNexusAd?)?.resolvedAdvertisingData?.renderSlot,
                    loadStatus,
                    "${timeFormat.format(currentDate)} / $duration ms",
                    ConstantAdapter.buildDebugInfo(
                        (currentAd as? AppNexusAd)?.resolvedAdvertisingData?.renderSlot,
                        (currentAd as? AppNexusAd)?.adViewId,
                        (currentAd as? AppNexusAd)?.resolvedAdvertisingData?.attributes,
                        if ((currentAd as? AppNexusAd?)?.getWHAdViewStackItem() == WHAdViewStackItem.APP_NEXUS) {
                            (currentAd as? AppNexusAd?)?.adData?.advertisingParameters
                        } else {
                            null
                        },
                        if ((currentAd as? AppNexusAd?)?.getWHAdViewStackItem() == WHAdViewStackItem.APP_NEXUS) {
                            (currentAd as? AppNexusAd)?.debugInfo
                        } else {
                            null
                        },
                        (currentAd as? AppNexusAd)?.getPriority(),
                        error
                    ),
                    (currentAd as? AppNexusAd)?.debugEnabled ?: false
                )
            )
        }
    }

    fun applyAdData(adData: AdData) {
        // Calls are ignored once an ad has been shown. Before that, every call checks the current
        // ad's state again.
        if (!adLoaded) {
            // A null state, which also covers a missing currentAd or one that is not an
            // AppNexusAd, falls through to the load branch.
            when (val adState = (currentAd as? AppNexusAd)?.adState) {
                // Ads without content are shown right away instead of being loaded
                AdStates.EMPTY_AD, AdStates.ADS_OPTED_OUT, AdStates.IN_APP_CALLS_DISABLED -> {
                    // Set before onAdLoaded so that later applyAdData calls stay inert. The 0L
                    // duration makes onAdLoaded use its fallback duration.
                    adLoaded = true
                    (currentAd as? AppNexusAd)?.adData = adData
                    (currentAd as? AppNexusAd)?.adData?.adItemPositionInRecyclerView = adData.adItemPositionInRecyclerView
                    (currentAd as? AppNexusAd)?.adData?.pageType = adData.pageType
                    (currentAd as? AppNexusAd)?.adData?.listMode = adData.listMode
                    (currentAd as? AppNexusAd)?.adData?.advertisingParameters = adData.advertisingParameters
                    currentAd?.apply {
                        onAdLoaded(this, 0L, (this as AppNexusAd).adLayoutParams)
                    }
                }
                is ErrorState14 -> {
                    // Reports the stored error through onAdError with the new data attached,
                    // without calling loadAd. adLoaded stays false, so a later call checks the
                    // state again.
                    this.currentAd?.apply {
                        (this as AppNexusAd).adData = adData
                        onAdError(this, adState.message)
                    }
                }
                else -> {
                    // The view is emptied and registered as listener before loadAd, so the outcome
                    // arrives through onAdLoaded or onAdError.
                    removeAllViews()
                    (currentAd as? AppNexusAd)?.adListener = this
                    currentAd?.apply {
                        (this as AppNexusAd).loadAd(adData)
                    }
                }
            }
        }
    }

    fun reset() {
        // Views and margins are cleared, pending coroutines are cancelled, and the ad's pageType
        // is cleared before it is destroyed. Listeners and pending slots are then dropped so a
        // reused view starts with none.
        removeAllViews()
        setMarginsOrKeep(0, 0, 0, 0)
        job.cancel()
        (currentAd as? AppNexusAd)?.adData?.pageType = null
        (currentAd as? AppNexusAd)?.destroy()
        adListeners.clear()
        pendingErrors.clear()
    }

    /**
     * Forwards the activity pause to the current ad's banner view, if there is one.
     */
    fun onActivityPause() {
        (currentAd as? AppNexusAd)?.bannerAdView?.activityOnPause()
    }

    /**
     * Forwards the activity resume to the current ad's banner view, if there is one.
     */
    fun onActivityResume() {
        (currentAd as? AppNexusAd)?.bannerAdView?.activityOnResume()
    }

    companion object {
        /**
         * Shared by every instance for the time shown in log items. SimpleDateFormat holds mutable
         * state, so this one formatter must not be used from several threads at once.
         */
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.GERMANY)
    }
}
